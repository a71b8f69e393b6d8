// Stands in for Realm here: a query, under its minified name.
package iq

typealias b_2<T> = io.realm.kotlin.query.RealmQuery<T>
