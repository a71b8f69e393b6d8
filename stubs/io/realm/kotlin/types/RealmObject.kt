// Stands in for Realm here: a top-level Realm model class.
package io.realm.kotlin.types

typealias RealmObject = data.realm.number.RealmLongHolder
