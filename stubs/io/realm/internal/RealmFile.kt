// Stands in for Realm here: one store file, kept in memory for the life of the app.
package io.realm.internal

import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The store behind both Realm flavours. A file is known by its name; it keeps the key it was made
 * with and its schema version, and refuses a later open with another key or an older version.
 * The Kotlin flavour keeps its objects in [objects] (class name to stored instances), the Java
 * flavour keeps its rows in [tables].
 */
class RealmFile private constructor(val path: String) {
    var key: ByteArray? = null
    var schemaVersion: Long = -1L
    val lock = ReentrantLock()

    /** Counts committed writes; flows of query results follow it. */
    val commits = MutableStateFlow(0L)

    private val objectsOfApp = LinkedHashMap<String, MutableList<Any>>()
    private val managedOfApp: MutableSet<Any> = java.util.Collections.newSetFromMap(IdentityHashMap())
    private val deletedOfApp: MutableSet<Any> = java.util.Collections.newSetFromMap(IdentityHashMap())

    /** The app process the objects belong to: a new one (a new Application) starts with none, as after a reinstall. */
    private var app: Any? = android.app.ActivityThread.currentApplication()

    private fun ofThisApp(): RealmFile {
        val current = android.app.ActivityThread.currentApplication()
        if (current !== app) {
            app = current
            objectsOfApp.clear()
            managedOfApp.clear()
            deletedOfApp.clear()
        }
        return this
    }

    val objects get() = ofThisApp().objectsOfApp
    val managed get() = ofThisApp().managedOfApp
    val deleted get() = ofThisApp().deletedOfApp

    fun table(name: String): MutableList<Any> = objects.getOrPut(name) { ArrayList() }

    /** The Java flavour's tables by name. */
    val tables = LinkedHashMap<String, Table>()

    /** The table of this name, made empty when missing. */
    fun javaTable(name: String): Table = tables.getOrPut(name) { Table(this, name).also { it.a_5 = register(it) } }

    fun <R> locked(block: () -> R): R {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    fun commit() {
        commits.value = commits.value + 1
    }

    companion object {
        private val files = HashMap<String, RealmFile>()
        private val tableHandles = HashMap<Long, Table>()

        @JvmStatic
        fun register(table: Table): Long = synchronized(tableHandles) {
            (tableHandles.size + 1L).also { tableHandles[it] = table }
        }

        @JvmStatic
        fun tableOf(handle: Long): Table = synchronized(tableHandles) { tableHandles.getValue(handle) }

        /**
         * Opens the file, making it when it does not exist. [migrate] gets the stored version when
         * the file is older than [schemaVersion].
         */
        @JvmStatic
        fun open(path: String, key: ByteArray?, schemaVersion: Long, migrate: (RealmFile, Long) -> Unit): RealmFile {
            val file = synchronized(files) { files.getOrPut(path) { RealmFile(path) } }
            file.locked {
                if (file.schemaVersion < 0) {
                    file.key = key?.copyOf()
                    file.schemaVersion = schemaVersion
                    return@locked
                }
                val stored = file.key
                if ((stored == null) != (key == null) || (stored != null && !stored.contentEquals(key))) {
                    throw IllegalStateException("Failed to open Realm file at path '$path': the encryption key does not match")
                }
                if (schemaVersion < file.schemaVersion) {
                    throw IllegalStateException("Provided schema version $schemaVersion is less than last set version ${file.schemaVersion}.")
                }
                if (schemaVersion > file.schemaVersion) {
                    migrate(file, file.schemaVersion)
                    file.schemaVersion = schemaVersion
                    file.commit()
                }
            }
            return file
        }

        @JvmStatic
        fun exists(path: String): Boolean = synchronized(files) { files[path]?.let { it.schemaVersion >= 0 } ?: false }

        /** The file holding this object of the Kotlin flavour, or null for an unmanaged one. */
        @JvmStatic
        fun of(obj: Any): RealmFile? = synchronized(files) { files.values.firstOrNull { it.managed.contains(obj) } }
    }
}
