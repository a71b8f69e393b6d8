// Stands in for Realm here: the base of Java-flavour model classes.
package io.realm;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public abstract class RealmObject extends g2_2 implements RealmModel {

    /** A proxy takes its file and row from the object context before its own fields are set. */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).V2();
    }

    public static boolean isValid(RealmModel object) {
        return s5(object);
    }

    public static boolean isFrozen(RealmModel object) {
        return r5(object);
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    /** Deletes the stored object's row. */
    public static void deleteFromRealm(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        io.realm.internal.Row row = ((RealmObjectProxy) object).E4().row();
        row.getTable().removeRow(row.getObjectKey());
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
