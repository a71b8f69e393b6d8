// Stands in for Realm here: a query over the stored objects of one model class.
package io.realm.kotlin.query

import io.realm.kotlin.internal.ObjectStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass

class RealmQuery<T : Any> internal constructor(
    private val store: ObjectStore,
    private val clazz: KClass<T>,
    private val query: String,
    private val args: Array<out Any?>,
    private val writer: Any?,
) {
    fun find(): RealmResults<T> = RealmResults(store.file.locked { store.query(clazz, query, args) })

    fun first(): RealmSingleQuery<T> = RealmSingleQuery(this)

    /** This query with [filter] joined by AND. */
    fun query(filter: String, vararg arguments: Any?): RealmQuery<T> {
        val shift = args.size
        val shifted = Regex("\\$(\\d+)").replace(filter) { "$" + (it.groupValues[1].toInt() + shift) }
        return RealmQuery(store, clazz, "($query) AND ($shifted)", arrayOf(*args, *arguments), writer)
    }

    fun count(): Long = find().size.toLong()

    /** The results now and again after each write that ends. */
    fun asFlow(): Flow<RealmResults<T>> = store.file.commits.map { find() }

    /** find(). */
    fun a(): RealmResults<T> = find()
}
