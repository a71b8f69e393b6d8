/*
 * Empty abstract base whose type parameter must extend RealmAnyValue.
 */
package galdatix;

import data.realm.number.RealmAnyValue;

public abstract class TypeBoundBaseC<T extends RealmAnyValue> {
}
