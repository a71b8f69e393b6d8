// Stands in for Realm here: the checks on a model object, under their minified names.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class g2_2 {

    /** Whether the object is a stored one read from a frozen file (never here: files are live). */
    public static boolean r5(RealmModel object) {
        return false;
    }

    /** Whether the object is unmanaged or a stored object whose row still exists. */
    public static boolean s5(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) return true;
        io.realm.internal.Row row = ((RealmObjectProxy) object).E4().row();
        return row != null && row.isValid();
    }
}
