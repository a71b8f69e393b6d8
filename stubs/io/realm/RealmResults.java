// Stands in for Realm here: the objects a query found, as proxies over their rows.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Long> keys;

    RealmResults(Realm realm, Class<E> clazz, List<Long> keys) {
        this.realm = realm;
        this.clazz = clazz;
        this.keys = keys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        realm.checkIfValid();
        return (E) realm.get((Class<RealmModel>) (Class<?>) clazz, keys.get(index));
    }

    @Override
    public int size() {
        return keys.size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    /** Deletes every object found. */
    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        io.realm.internal.Table table = realm.getTable((Class<? extends RealmModel>) clazz);
        for (Long key : keys) table.removeRow(key);
        return !keys.isEmpty();
    }
}
