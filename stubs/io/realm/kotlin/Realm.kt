// Stands in for Realm here: an open store file of the Kotlin flavour.
package io.realm.kotlin

interface Realm : TypedRealm {
    val configuration: RealmConfiguration

    /** Runs [block] as one write; what it stores and changes is kept when it returns. */
    suspend fun <R> write(block: MutableRealm.() -> R): R

    /** write(). */
    suspend fun <R> r(block: MutableRealm.() -> R): R = write(block)

    fun <R> writeBlocking(block: MutableRealm.() -> R): R

    fun close()
}
