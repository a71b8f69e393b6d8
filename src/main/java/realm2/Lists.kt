/*
 * Wraps the given elements in a new RealmList, empty when none are passed.
 */
package realm2

import realm.set.RealmList

fun listOf(vararg elements: Any): RealmList<Any> {
    return if (elements.isNotEmpty()) RealmList<Any>().apply {
        addAll(elements)
    } else {
        RealmList()
    }
}
