/*
 * Empty abstract base typed by a RealmAnyValue subtype, with no members.
 */
package realm.model;

import data.realm.number.RealmAnyValue;

public abstract class RealmGaldaTix<T extends RealmAnyValue> {
}
