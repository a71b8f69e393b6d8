/*
 * Runs a query's find-all natively and wraps the returned results pointer. The suppression lets
 * this file reach internal members of the Realm Kotlin interop module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.query

import data.realm.number.RealmAnyValue
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.realmcJNI

class FindAllInvoker(private val query : ObjectQuery<RealmAnyValue>): () -> Any {
    override fun invoke(): Any {
        val queryPtr = (query.queryPointer as LongPointerWrapper<*>).ptr
        // reading the field initialises b0_2 before the native call
        b0_2.a
        val resultsPtr = realmcJNI.realm_query_find_all(queryPtr)
        return LongPointerWrapper<Any>(resultsPtr)
    }
}
