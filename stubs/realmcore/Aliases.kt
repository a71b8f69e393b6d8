// Stands in for Realm here: the Kotlin flavour's types under the names the MyData store code uses.
package realmcore

typealias RealmConfig = io.realm.kotlin.RealmConfiguration
typealias RealmInstance = io.realm.kotlin.internal.RealmImpl
