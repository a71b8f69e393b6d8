// Stands in for Realm here: the Kotlin flavour's types under their minified names.
package up

/** The open store file. */
typealias h_2 = io.realm.kotlin.Realm

/** The configuration builder. */
typealias i_2 = io.realm.kotlin.RealmConfiguration.Builder

/** The scope of one write. */
typealias g_2 = io.realm.kotlin.MutableRealm

typealias k_2 = io.realm.kotlin.UpdatePolicy

typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy

typealias WriteScope = io.realm.kotlin.MutableRealm

typealias RealmConfig = io.realm.kotlin.Realm
