/*
 * Memberless type bounding MixedValue.asTyped and RealmGaldaTix's type parameter.
 */
package data.realm.number;

public interface RealmAnyValue extends up.d_2 {
}
