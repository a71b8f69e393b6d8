// Stands in for Realm here: the Kotlin flavour's types under the names the feature store code uses.
package realmdb

typealias RealmConfig = io.realm.kotlin.RealmConfiguration
typealias RealmInstance = io.realm.kotlin.internal.RealmImpl
