// Stands in for Realm here: the objects a query found, in stored order.
package io.realm.kotlin.query

class RealmResults<T> internal constructor(private val items: List<T>) : AbstractList<T>(), up.d_2 {
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]

    companion object {
        fun <T> of(items: List<T>): RealmResults<T> = RealmResults(items)
    }
}
