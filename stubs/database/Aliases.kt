// Stands in for Realm here: the Kotlin flavour's types under the names the shopping and coupon code uses.
package database

typealias RealmConfig = io.realm.kotlin.Realm
typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
typealias WriteScope = io.realm.kotlin.MutableRealm
