// Stands in for Realm here: the Kotlin flavour's types under the names the MyData store code uses.
package realmapi

typealias RealmConfigBuilder = io.realm.kotlin.RealmConfiguration.Builder
typealias RealmStore = io.realm.kotlin.Realm
typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
typealias WriteScope = io.realm.kotlin.MutableRealm
