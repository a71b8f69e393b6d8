// Stands in for Realm here: a list field of a Java-flavour model, unmanaged or over a row's list column.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unchecked")
public class RealmList<E> extends w1_2<E> {
    private final Realm realm;
    private final OsList osList;
    private final Class<E> clazz;

    public RealmList() {
        this.realm = null;
        this.osList = null;
        this.clazz = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        java.util.Collections.addAll(unmanaged, objects);
    }

    /** Over a stored object's list column; object lists hold row keys of clazz's table. */
    public RealmList(Object realm, OsList osList, Class<E> clazz) {
        this.realm = (Realm) realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    @Override
    public boolean isManaged() {
        return osList != null;
    }

    /** isManaged(). */
    public boolean J() {
        return isManaged();
    }

    private boolean models() {
        return clazz != null && RealmModel.class.isAssignableFrom(clazz);
    }

    @Override
    public E get(int index) {
        if (!isManaged()) return super.get(index);
        realm.checkIfValid();
        Object cell = osList.getValue(index);
        return models() ? (E) realm.get((Class<RealmModel>) (Class<?>) clazz, (Long) cell) : (E) cell;
    }

    @Override
    public int size() {
        return isManaged() ? (int) osList.size() : super.size();
    }

    private Object cell(E element) {
        if (!models()) return element;
        RealmModel model = (RealmModel) element;
        if (!(model instanceof RealmObjectProxy)) model = realm.copyToRealm(model);
        return ((RealmObjectProxy) model).E4().rowKey();
    }

    @Override
    public E set(int index, E element) {
        if (!isManaged()) return super.set(index, element);
        E old = get(index);
        osList.setValue(index, cell(element));
        return old;
    }

    @Override
    public void add(int index, E element) {
        if (!isManaged()) {
            super.add(index, element);
            return;
        }
        realm.checkIfInTransaction();
        Object cell = cell(element);
        if (models()) osList.insertRow(index, (Long) cell); else osList.insertValue(index, cell);
    }

    @Override
    public E remove(int index) {
        if (!isManaged()) return super.remove(index);
        realm.checkIfInTransaction();
        E old = get(index);
        osList.remove(index);
        return old;
    }
}
