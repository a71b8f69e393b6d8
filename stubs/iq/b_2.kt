// Stands in for Realm here: the results of a query, under their minified name.
package iq

typealias b_2<T> = io.realm.kotlin.query.RealmResults<T>
