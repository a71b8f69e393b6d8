// Stands in for Realm here: an open store file of the Kotlin flavour and its writes.
package io.realm.kotlin.internal

import io.realm.internal.RealmFile
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.dynamic.DynamicRealm
import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.query.RealmQuery
import kotlin.reflect.KClass

/** Opens the configured file when made; [unused] is kept for the callers' two-argument form. */
open class RealmImpl(override val configuration: RealmConfiguration, @Suppress("UNUSED_PARAMETER") unused: Any?) : realm.RealmConfig {

    private val store = ObjectStore(
        RealmFile.open(configuration.name, configuration.encryptionKey, configuration.schemaVersion) { _, oldVersion ->
            configuration.migration?.migrate(
                AutomaticSchemaMigration.MigrationContext(DynamicRealm(oldVersion), DynamicRealm(configuration.schemaVersion))
            )
        }
    )
    private var closed = false

    override fun <T : Any> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> {
        checkOpen()
        return RealmQuery(store, clazz, query, args, null)
    }

    override suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        checkOpen()
        return store.file.locked {
            val result = Writer(store).block()
            store.settle()
            store.file.commit()
            result
        }
    }

    override fun close() {
        closed = true
    }

    private fun checkOpen() = check(!closed) { "Realm has been closed and is no longer accessible: ${configuration.name}" }

    private class Writer(val store: ObjectStore) : MutableRealm {
        override fun <T : Any> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> {
            store.settle()
            return RealmQuery(store, clazz, query, args, this)
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
            val info = RealmClassInfo.of(instance::class)
            require(!info.embedded) { "Cannot copy an embedded object '${info.name}' to the realm on its own" }
            return store.copyIn(instance, updatePolicy) as T
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> findLatest(obj: T): T? {
            if (store.isManaged(obj)) return obj
            if (store.file.deleted.contains(obj)) return null
            val info = RealmClassInfo.of(obj::class)
            val key = info.primaryKey ?: return null
            return store.file.table(info.name).firstOrNull { io.realm.internal.RealmPredicate.same(key.get(it), key.get(obj)) } as T?
        }

        override fun delete(deleteable: Any) = store.delete(deleteable)
    }
}
