// Stands in for Realm here: a model class of either kind, top-level or embedded.
package model

typealias RealmEntity = data.realm.number.RealmNumberBase
