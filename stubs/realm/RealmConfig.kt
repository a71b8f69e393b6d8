// Stands in for Realm here: an open store file of the Kotlin flavour, under the name the app casts it to.
package realm

interface RealmConfig : io.realm.kotlin.Realm
