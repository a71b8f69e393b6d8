// Stands in for Realm here: the Kotlin flavour's types under the names the coupon code uses.
package realmstore

typealias RealmConfig = io.realm.kotlin.Realm
typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
typealias WriteScope = io.realm.kotlin.MutableRealm
