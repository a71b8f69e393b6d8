/*
 * Holds a native Realm query together with the realm reference, class mediator and converter that
 * its results need, and turns it into RealmResults. A query is built either from a query string
 * with arguments, converted to native values first, or from a composed query pointer that copies
 * the parent query's other fields. The find-all step is wrapped in FindAllInvoker and stored in
 * resultsPointer, which createResults reads.
 */
package app.realm.query

import app.realm.api.TypedQuery
import app.realm.mapping.ClassMetadata
import core.LazyKt
import core.LazyValue
import data.realm.number.RealmAnyValue
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.t_2
import realm.set.CloseableNotifier
import realm.set.ConverterFactory
import realm.set.RealmReference
import realm.set.RealmResults
import realm.set.ResultsNotifiers
import realm.set.asTypedRealmValue
import reflect.KClassRef

class ObjectQuery<E: RealmAnyValue>(
    private val realm: RealmReference,
    val realmHandle: Long,
    val mediator: KClassRef<E>,
    val queryMapper: ConverterFactory,
    val queryPointer: NativePointer<Any>,
) : TypedQuery<E>, CloseableNotifier {


    private val resultsPointer: LazyValue<Any>
    private val classMetadata: ClassMetadata
    // Allow for subqueries to be instantiated from other queries

    constructor(
        composedQueryPointer: NativePointer<Any>,
        objectQuery: ObjectQuery<E>,
    ) : this(
        objectQuery.realm, objectQuery.realmHandle, objectQuery.mediator, objectQuery.queryMapper, composedQueryPointer
    )

    constructor(
        realm: RealmReference,
        realmHandle: Long,
        mediator: KClassRef<E>,
        queryMapper: ConverterFactory,
        query: String,
        args: Array<Any?>
    ) : this(realm, realmHandle, mediator, queryMapper, createQueryPointer(realm, realmHandle, query, args))

    init {
        resultsPointer = LazyKt.a(FindAllInvoker(this as ObjectQuery<RealmAnyValue>))
        // mediator.k() must return non-null, or construction throws NullPointerException.
        classMetadata = realm.m().a(mediator.k()!!)
    }

    companion object {
        private fun createQueryPointer(
            realm: RealmReference,
            realmHandle: Long,
            query: String,
            args: Array<Any?>
        ): LongPointerWrapper<Any> {
            val allocator = h_2()
            val queryArgs = args.map { t_2(allocator.asTypedRealmValue(it)) }.toTypedArray()
            val queryArgsPair = Pair(args.size, s_2(allocator.n(queryArgs)))
            val pointer = try {
                p_2.k(realm.o(), realmHandle, query, queryArgsPair)
            } catch (e: IndexOutOfBoundsException) {
                throw IllegalArgumentException(e.message, e.cause)
            } finally {
                // allocator.e() runs whether query creation succeeds or throws.
                allocator.e()
            }
            return pointer
        }
    }

    // Creates the results backed by the lazily evaluated find-all pointer
    fun createResults(): RealmResults<E> = RealmResults(
        realm, resultsPointer.value as NativePointer<Any>, realmHandle, mediator, queryMapper
    )

    override fun closeNotifier() {
        // Each call builds a new RealmResults and hands it to ResultsNotifiers.of before closing.
        ResultsNotifiers.of(createResults()).closeNotifier()
    }
}
