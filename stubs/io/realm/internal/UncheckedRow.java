// Stands in for Realm here: a row of a table in the store file.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.internal.core.NativeRealmAny;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public class UncheckedRow implements Row {
    private final Table table;
    private final long key;

    public UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    private Object get(long columnKey) {
        return table.get(key, columnKey);
    }

    @Override public Table getTable() { return table; }
    @Override public long getObjectKey() { return key; }
    @Override public long getColumnKey(String columnName) { return table.getColumnKey(columnName); }
    @Override public String getString(long columnKey) { return (String) get(columnKey); }
    @Override public long getLong(long columnKey) { Object v = get(columnKey); return v == null ? 0L : ((Number) v).longValue(); }
    @Override public boolean getBoolean(long columnKey) { Object v = get(columnKey); return v != null && (Boolean) v; }
    @Override public double getDouble(long columnKey) { Object v = get(columnKey); return v == null ? 0d : ((Number) v).doubleValue(); }
    @Override public float getFloat(long columnKey) { Object v = get(columnKey); return v == null ? 0f : ((Number) v).floatValue(); }
    @Override public Date getDate(long columnKey) { return (Date) get(columnKey); }
    @Override public byte[] getBinaryByteArray(long columnKey) { return (byte[]) get(columnKey); }
    @Override public boolean isNull(long columnKey) { return get(columnKey) == null; }
    @Override public boolean isNullLink(long columnKey) { return get(columnKey) == null; }
    @Override public long getLink(long columnKey) { Object v = get(columnKey); return v == null ? Table.NO_MATCH : (Long) v; }

    @SuppressWarnings("unchecked")
    private List<Object> list(long columnKey) {
        Object v = get(columnKey);
        if (v == null) {
            v = new ArrayList<>();
            table.set(key, columnKey, v);
        }
        return (List<Object>) v;
    }

    @Override public OsList getModelList(long columnKey) { return new OsList(this, columnKey, list(columnKey)); }
    @Override public OsList getValueList(long columnKey, RealmFieldType type) { return new OsList(this, columnKey, list(columnKey)); }
    @Override public void setString(long columnKey, String value) { table.set(key, columnKey, value); }
    @Override public void setLong(long columnKey, long value) { table.set(key, columnKey, value); }
    @Override public void setBoolean(long columnKey, boolean value) { table.set(key, columnKey, value); }
    @Override public void setDouble(long columnKey, double value) { table.set(key, columnKey, value); }
    @Override public void setFloat(long columnKey, float value) { table.set(key, columnKey, value); }
    @Override public void setDate(long columnKey, Date value) { table.set(key, columnKey, value); }
    @Override public void setNull(long columnKey) { table.set(key, columnKey, null); }
    @Override public void setLink(long columnKey, long targetKey) { table.set(key, columnKey, targetKey); }
    @Override public void nullifyLink(long columnKey) { table.set(key, columnKey, null); }

    @Override
    public long createEmbeddedObject(long columnKey, RealmFieldType type) {
        Table target = table.file.javaTable(table.columns.get((int) columnKey).linkTarget);
        long child = target.createRow();
        if (type == RealmFieldType.LIST) list(columnKey).add(child); else table.set(key, columnKey, child);
        return child;
    }

    // The same operations under their minified names.
    @Override public long u(String columnName) { return getColumnKey(columnName); }
    @Override public RealmFieldType L(long columnKey) { return table.getColumnType(columnKey); }
    @Override public Table f() { return table; }
    @Override public boolean z() { return true; }
    @Override public long N() { return key; }
    @Override public boolean isValid() { return table.isValid(key); }
    @Override public long E(long columnKey) { return getLink(columnKey); }
    @Override public boolean A(long columnKey) { return isNullLink(columnKey); }
    @Override public void B(long columnKey) { nullifyLink(columnKey); }
    @Override public long n(long columnKey) { return getLong(columnKey); }
    @Override public boolean l(long columnKey) { return getBoolean(columnKey); }
    @Override public String H(long columnKey) { return getString(columnKey); }
    @Override public Decimal128 d(long columnKey) { return (Decimal128) get(columnKey); }
    @Override public ObjectId j(long columnKey) { return (ObjectId) get(columnKey); }
    @Override public byte[] C(long columnKey) { return getBinaryByteArray(columnKey); }
    @Override public NativeRealmAny y(long columnKey) { return new NativeRealmAny(get(columnKey)); }
    @Override public float F(long columnKey) { return getFloat(columnKey); }
    @Override public double D(long columnKey) { return getDouble(columnKey); }
    @Override public Date q(long columnKey) { return getDate(columnKey); }
    @Override public UUID k(long columnKey) { return (UUID) get(columnKey); }
    @Override public boolean r(long columnKey) { return isNull(columnKey); }
    @Override public void p(long columnKey, long value) { setLong(columnKey, value); }
    @Override public void h(long columnKey, boolean value) { setBoolean(columnKey, value); }
    @Override public void e(long columnKey, String value) { setString(columnKey, value); }
    @Override public void t(long columnKey) { setNull(columnKey); }
    @Override public void M(long columnKey, double value) { setDouble(columnKey, value); }
    @Override public void K(long columnKey, Date value) { setDate(columnKey, value); }
    @Override public OsList I(long columnKey, RealmFieldType fieldType) { return getValueList(columnKey, fieldType); }
    @Override public OsSet i(long columnKey) { return new OsSet(list(columnKey)); }
    @Override public OsList o(long columnKey) { return getModelList(columnKey); }
    @Override public OsMap J(long columnKey, RealmFieldType fieldType) { return new OsMap(this, columnKey); }
    @Override public OsMap v(long columnKey) { return new OsMap(this, columnKey); }
    @Override public long g(long columnKey, RealmFieldType fieldType) { return createEmbeddedObject(columnKey, fieldType); }
    @Override public String[] getColumnNames() { return table.getColumnNames(); }
    @Override public OsSet x(long columnKey, RealmFieldType fieldType) { return new OsSet(list(columnKey)); }
}
