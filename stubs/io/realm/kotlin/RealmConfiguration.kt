// Stands in for Realm here: how a store file of the Kotlin flavour is opened.
package io.realm.kotlin

import io.realm.kotlin.migration.AutomaticSchemaMigration
import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val name: String,
    val schema: Set<KClass<*>>,
    val schemaVersion: Long,
    val encryptionKey: ByteArray?,
    val migration: AutomaticSchemaMigration?,
) {

    class Builder(private val schema: Set<KClass<*>>) {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var encryptionKey: ByteArray? = null
        var migration: AutomaticSchemaMigration? = null

        fun name(name: String): Builder = apply { this.name = name }

        fun schemaVersion(schemaVersion: Long): Builder = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }

        fun encryptionKey(byteArray: ByteArray): Builder = apply {
            require(byteArray.size == 64) { "The provided key must be 64 bytes. The provided key was ${byteArray.size} bytes." }
            this.encryptionKey = byteArray.copyOf()
        }

        fun migration(migration: AutomaticSchemaMigration): Builder = apply { this.migration = migration }

        fun build(): RealmConfiguration = RealmConfiguration(name, schema, schemaVersion, encryptionKey, migration)

        /** name(). */
        fun d(name: String): Builder = name(name)

        /** schemaVersion(). */
        fun b(schemaVersion: Long): Builder = schemaVersion(schemaVersion)

        /** encryptionKey(). */
        fun a(byteArray: ByteArray): Builder = encryptionKey(byteArray)

        /** build(). */
        fun c(): RealmConfiguration = build()

        /** The migration. */
        var i: AutomaticSchemaMigration?
            get() = migration
            set(value) {
                migration = value
            }
    }
}
