// Stands in for Realm here: a proxy's state (its file, row, and whether it is being made).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public class ProxyState<E> extends k1_2<E> {
    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;
    public boolean underConstruction = true;

    public ProxyState(E model) {
        super(model);
    }

    public void setConstructionFinished() {
        underConstruction = false;
        b();
    }

    public boolean isUnderConstruction() {
        return underConstruction && b;
    }

    public BaseRealm getRealm$realm() {
        return (BaseRealm) realm();
    }

    public Row getRow$realm() {
        return row();
    }

    /** checkValidObject(). */
    public void a(RealmModel value) {
        checkValidObject(value);
    }

    /** Throws when value is a stored object of another file or a deleted one. */
    public void checkValidObject(RealmModel value) {
        if (!(value instanceof RealmObjectProxy)) throw new IllegalArgumentException("Managed object expected");
        k1_2<?> other = ((RealmObjectProxy) value).E4();
        if (other.realm() != realm()) throw new IllegalArgumentException("Cannot add an object from another Realm instance.");
        if (!other.row().isValid()) throw new IllegalArgumentException("Object is no longer valid to operate on.");
    }
}
