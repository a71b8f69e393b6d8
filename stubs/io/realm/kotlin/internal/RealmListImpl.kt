// Stands in for Realm here: a list of values or model objects held by a model object.
package io.realm.kotlin.internal

import data.realm.number.ValueList

class RealmListImpl<E> : java.util.ArrayList<E>(), ValueList<E>
