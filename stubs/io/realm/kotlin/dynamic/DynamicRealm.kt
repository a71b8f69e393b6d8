// Stands in for Realm here: a store file seen during a migration, at one schema version.
package io.realm.kotlin.dynamic

open class DynamicRealm(private val schemaVersion: Long) {
    fun schemaVersion(): Long = schemaVersion

    /** schemaVersion(). */
    fun getVersion(): Long = schemaVersion

    /** schemaVersion(). */
    fun version(): Long = schemaVersion

    /** schemaVersion(). */
    fun h(): Long = schemaVersion
}
