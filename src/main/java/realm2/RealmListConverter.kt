package realm2

import data.realm.number.RealmList
import io.realm.kotlin.ext.toRealmList

/** Copies a list into a new Realm list, keeping its order. */
object RealmListConverter {
    fun <T> toRealmList(list: Iterable<T>): RealmList<T> = list.toRealmList()
}
