/*
 * Returns the first attribute value that is a MapPresenter, scanning all keys, or
 * DefaultMapPresenter when none matches.
 */
package ktor.attributes

import do_.a_2
import do_.f_2
import io.ktor.util.AttributeKey

fun a_2.findAttribute(): MapPresenter {

    val allAttrsKeys = f_2.b(this).allKeys
    for(attr in allAttrsKeys){
        val value = f_2.b(this).e(attr as AttributeKey<Any>)
        if (value is MapPresenter) {
            return value
        }
    }

    return DefaultMapPresenter
}
