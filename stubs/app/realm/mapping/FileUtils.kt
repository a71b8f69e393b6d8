// Stands in for Realm here: the copy cache maker under the name the proposal model uses.
package app.realm.mapping

object FileUtils {
    /** A fresh cache of objects copied into the store during one assignment. */
    fun createCache(reference: realm.set.n1_2<*>): MutableMap<data.realm.number.RealmAnyValue, data.realm.number.RealmAnyValue> =
        dq.c_2.f(reference)
}
