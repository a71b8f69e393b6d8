// Stands in for Realm here: an open store file of the Java flavour with its model classes.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import android.content.Context;

public class Realm extends l1_2 {

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static void init(Context context) {
        B(context);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration);
    }

    /** The stored object of clazz in row key, as its proxy. */
    public <E extends RealmModel> E get(Class<E> clazz, long key) {
        Table table = getTable(clazz);
        ColumnInfo columnInfo = schema.getColumnInfo(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(key), columnInfo, false, Collections.<String>emptyList());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** where(). */
    public <E extends RealmModel> RealmQuery<E> J(Class<E> clazz) {
        return where(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return (E) configuration.getSchemaMediator().copyOrUpdate(this, object, update, new HashMap<>(), new HashSet<>());
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, configuration.getSchemaMediator().hasPrimaryKeyImpl(object instanceof RealmObjectProxy
            ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass()));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyToRealm(object));
        return copies;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    @Override
    public <E extends RealmModel> E q(E object) {
        return copyToRealm(object);
    }

    /** copyToRealm(). */
    public <E extends RealmModel> E l(E object) {
        return copyToRealm(object);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
