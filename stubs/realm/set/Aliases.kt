// Stands in for Realm here: the Kotlin flavour's types under their minified names.
package realm.set

/** The configuration. */
typealias y0_2 = io.realm.kotlin.RealmConfiguration

/** The open store file. */
typealias z0_2 = io.realm.kotlin.internal.RealmImpl

typealias RealmList<E> = io.realm.kotlin.internal.RealmListImpl<E>
typealias i2_2<E> = data.realm.number.ValueList<E>
