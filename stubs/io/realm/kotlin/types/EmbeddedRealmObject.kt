// Stands in for Realm here: a Realm model class stored inside its one parent object.
package io.realm.kotlin.types

typealias EmbeddedRealmObject = data.realm.number.RealmIntHolder
