// Stands in for Realm here: the first object a query finds.
package io.realm.kotlin.query

class RealmSingleQuery<T : Any> internal constructor(private val query: RealmQuery<T>) {
    fun find(): T? = query.find().firstOrNull()
}
