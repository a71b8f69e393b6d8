// Stands in for Realm here: a query over the stored objects of one Java-flavour model class.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final StringBuilder predicate = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> compare(String fieldName, String op, Object value) {
        if (predicate.length() > 0) predicate.append(" AND ");
        predicate.append(fieldName).append(' ').append(op).append(" $").append(args.size());
        args.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return compare(fieldName, "==", value); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return compare(fieldName, "==", value); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return compare(fieldName, "==", value); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return compare(fieldName, "==", value); }
    public RealmQuery<E> notEqualTo(String fieldName, String value) { return compare(fieldName, "!=", value); }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        Table table = realm.getTable((Class<? extends RealmModel>) clazz);
        io.realm.internal.RealmPredicate query = io.realm.internal.RealmPredicate.parse(predicate.length() == 0 ? "TRUEPREDICATE" : predicate.toString());
        List<Long> keys = new ArrayList<>();
        for (Map.Entry<Long, Object[]> row : table.rows.entrySet()) {
            Long key = row.getKey();
            if (query.matches(key, args.toArray(), (k, name) -> {
                long column = table.getColumnKey(name);
                if (column == Table.NO_MATCH) throw new IllegalArgumentException("Invalid field name: '" + name + "'");
                return table.get((Long) k, column);
            })) keys.add(key);
        }
        return new RealmResults<>(realm, clazz, keys);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** findFirst(). */
    public E b() {
        return findFirst();
    }

    public long count() {
        return findAll().size();
    }
}
