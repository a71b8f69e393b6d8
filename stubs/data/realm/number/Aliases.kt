// Stands in for Realm here: the model types under the names the model classes use.
package data.realm.number

typealias RealmList<E> = ValueList<E>

/** A top-level model class. */
typealias g_2 = RealmLongHolder

/** An embedded model class. */
typealias b_2 = RealmIntHolder

/** A list held by a model object. */
typealias f_2<E> = ValueList<E>
typealias RealmAny = MixedValue

/** A model object of either kind, as the copy cache keys it. */
typealias a_2 = RealmAnyValue
