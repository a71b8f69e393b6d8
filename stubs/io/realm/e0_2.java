// Stands in for Realm here: an object of a store file read and written by field names, under its minified name.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Date;
import java.util.List;

public class e0_2 implements RealmModel {
    /** Its state: file (d) and row (c). */
    public final k1_2<e0_2> a_5;

    e0_2(BaseRealm realm, Row row) {
        a_5 = new k1_2<>(this);
        a_5.d = realm;
        a_5.c = row;
        a_5.b();
    }

    private long column(String fieldName) {
        long key = a_5.c.getColumnKey(fieldName);
        if (key == Table.NO_MATCH) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return key;
    }

    public Object get(String fieldName) {
        return a_5.c.getTable().get(a_5.c.getObjectKey(), column(fieldName));
    }

    public String getString(String fieldName) { return a_5.c.getString(column(fieldName)); }
    public long getLong(String fieldName) { return a_5.c.getLong(column(fieldName)); }
    public int getInt(String fieldName) { return (int) getLong(fieldName); }
    public boolean getBoolean(String fieldName) { return a_5.c.getBoolean(column(fieldName)); }
    public double getDouble(String fieldName) { return a_5.c.getDouble(column(fieldName)); }
    public Date getDate(String fieldName) { return a_5.c.getDate(column(fieldName)); }
    public boolean isNull(String fieldName) { return a_5.c.isNull(column(fieldName)); }
    public boolean hasField(String fieldName) { return a_5.c.getColumnKey(fieldName) != Table.NO_MATCH; }

    /** Sets a field; numbers are kept as long, a list as its elements. */
    public void set(String fieldName, Object value) {
        a_5.d.b();
        Object stored = value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) stored = ((Number) value).longValue();
        if (value instanceof List) stored = new java.util.ArrayList<Object>((List<?>) value);
        a_5.c.getTable().set(a_5.c.getObjectKey(), column(fieldName), stored);
    }

    /** Refuses to change the primary key of an object once made (checked before a write). */
    public void u5(String fieldName) {
        if (column(fieldName) == a_5.c.getTable().getPrimaryKeyColumn()) {
            throw new IllegalArgumentException("Primary key field '" + fieldName + "' cannot be changed after object was created.");
        }
    }

    /** set(). */
    public void A5(String fieldName, Object value) {
        set(fieldName, value);
    }

    public void setString(String fieldName, String value) { set(fieldName, value); }
    public void setLong(String fieldName, long value) { set(fieldName, value); }
    public void setInt(String fieldName, int value) { set(fieldName, value); }
    public void setBoolean(String fieldName, boolean value) { set(fieldName, value); }
    public void setDate(String fieldName, Date value) { set(fieldName, value); }
    public void setNull(String fieldName) { set(fieldName, null); }

    @Override
    public String toString() {
        return a_5.c.getTable().getName() + " = dynamic[" + java.util.Arrays.toString(a_5.c.getTable().rows.get(a_5.c.getObjectKey())) + "]";
    }
}
