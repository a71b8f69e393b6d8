// Stands in for Realm here: an object of a write read without its model class.
package io.realm.kotlin.dynamic

interface DynamicMutableRealmObject : data.realm.number.RealmAnyValue
