// Stands in for Realm here: the column values of one object, written as a new row or over an existing one.
package io.realm.internal.objectstore;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {

    /** How the elements of a value list are written. */
    public interface ItemCallback<T> {
        Object convert(T item);
    }

    public static final ItemCallback<String> g = item -> item;
    public static final ItemCallback<Object> h = item -> item instanceof Number && !(item instanceof Double || item instanceof Float) ? ((Number) item).longValue() : item;

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /** The builder's native handle. */
    public final long c;

    public OsObjectBuilder(Table table, Set flags) {
        this.table = table;
        this.c = System.identityHashCode(this);
    }

    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof RealmObjectProxy) return ((RealmObjectProxy) value).E4().rowKey();
        return value;
    }

    private void put(long columnKey, Object value) {
        values.put(columnKey, normalize(value));
    }

    public void addString(long columnKey, String value) { put(columnKey, value); }
    public void addInteger(long columnKey, Number value) { put(columnKey, value); }
    public void addDouble(long columnKey, Double value) { put(columnKey, value); }
    public void addFloat(long columnKey, Float value) { put(columnKey, value); }
    public void addBoolean(long columnKey, Boolean value) { put(columnKey, value); }
    public void addDate(long columnKey, java.util.Date value) { put(columnKey, value); }
    public void addByteArray(long columnKey, byte[] value) { put(columnKey, value); }
    public void addNull(long columnKey) { put(columnKey, null); }
    public void addObject(long columnKey, RealmModel value) { put(columnKey, value); }

    /** A list of stored objects (proxies) or of plain values. */
    public void addObjectList(long columnKey, List<?> items) {
        List<Object> cells = new ArrayList<>();
        if (items != null) for (Object item : items) cells.add(normalize(item));
        values.put(columnKey, cells);
    }

    // The same adds under their minified names; each takes the column key and the value.
    public void a(long columnKey, Object value) { put(columnKey, value); }
    public void b(long columnKey, Object value) { put(columnKey, value); }
    public void d(long columnKey, Object value) { put(columnKey, value); }
    public void e(long columnKey, Object value) { put(columnKey, value); }
    public void f(long columnKey, Object value) { put(columnKey, value); }
    public void g(long columnKey, Object value) { put(columnKey, value); }
    public void t(long columnKey, Object value) { put(columnKey, value); }

    /** addBoolean(), the value first. */
    public void c(boolean value, long columnKey) { put(columnKey, value); }

    /** addObjectList(). */
    public void q(long columnKey, List<?> items) { addObjectList(columnKey, items); }

    /** A value list, each element written through callback. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void j(long builderHandle, long columnKey, List<?> items, ItemCallback callback) {
        List<Object> cells = new ArrayList<>();
        if (items != null) for (Object item : items) cells.add(callback.convert(item));
        values.put(columnKey, cells);
    }

    public UncheckedRow createNewObject() {
        long key = table.createRow();
        try {
            for (Map.Entry<Long, Object> entry : values.entrySet()) table.set(key, entry.getKey(), entry.getValue());
        } catch (RuntimeException e) {
            table.rows.remove(key);
            throw e;
        }
        return table.getUncheckedRow(key);
    }

    /** createNewObject(). */
    public UncheckedRow x() {
        return createNewObject();
    }

    /** Writes the values over the row with the same primary key. */
    public void updateExistingTopLevelObject() {
        long pk = table.getPrimaryKeyColumn();
        long key = pk == Table.NO_MATCH ? Table.NO_MATCH : table.findFirst(pk, values.get(pk));
        if (key == Table.NO_MATCH) {
            createNewObject();
            return;
        }
        for (Map.Entry<Long, Object> entry : values.entrySet()) table.set(key, entry.getKey(), entry.getValue());
    }

    /** updateExistingTopLevelObject(). */
    public void B() {
        updateExistingTopLevelObject();
    }

    /** Writes the values over the row of an embedded object. */
    public void updateExistingEmbeddedObject(RealmObjectProxy embedded) {
        long key = embedded.E4().rowKey();
        for (Map.Entry<Long, Object> entry : values.entrySet()) table.set(key, entry.getKey(), entry.getValue());
    }

    /** updateExistingEmbeddedObject(). */
    public void A(RealmObjectProxy embedded) {
        updateExistingEmbeddedObject(embedded);
    }
}
