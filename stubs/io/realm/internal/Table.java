// Stands in for Realm here: one class's rows in a store file of the Java flavour.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Rows are kept by object key; a column key is the column's index. A list column holds a
 * java.util.List of values or of object keys.
 */
public class Table {
    public static final long NO_MATCH = -1L;
    public static final int e = 57;

    public static final class Column {
        public final String name;
        public RealmFieldType type;
        public final String linkTarget;
        public boolean primaryKey;
        public boolean indexed;
        public boolean nullable;

        public Column(String name, RealmFieldType type, String linkTarget, boolean primaryKey, boolean indexed, boolean nullable) {
            this.name = name;
            this.type = type;
            this.linkTarget = linkTarget;
            this.primaryKey = primaryKey;
            this.indexed = indexed;
            this.nullable = nullable;
        }
    }

    private String name;
    public final RealmFile file;
    public final List<Column> columns = new ArrayList<>();
    public final LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextKey;
    public boolean embedded;

    /** The table's native handle. */
    public long a_5;

    public Table(RealmFile file, String name) {
        this.file = file;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** getName(). */
    public String p() {
        return name;
    }

    public void rename(String newName) {
        this.name = newName;
    }

    /** The class name a table name stands for ("class_X" or "X"). */
    public static String q(String tableName) {
        return tableName.startsWith("class_") ? tableName.substring(6) : tableName;
    }

    public static long i(String tableName) {
        return tableName.hashCode();
    }

    public long addColumn(RealmFieldType type, String columnName, String linkTarget, boolean primaryKey, boolean indexed, boolean nullable) {
        if (getColumnKey(columnName) != NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + q(name) + "': " + columnName);
        }
        columns.add(new Column(columnName, type, linkTarget, primaryKey, indexed, nullable));
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object[] values = java.util.Arrays.copyOf(row.getValue(), columns.size());
            values[columns.size() - 1] = defaultValue(type, nullable);
            row.setValue(values);
        }
        return columns.size() - 1;
    }

    public void removeColumn(long columnKey) {
        int index = (int) columnKey;
        columns.remove(index);
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            List<Object> values = new ArrayList<>(java.util.Arrays.asList(row.getValue()));
            values.remove(index);
            row.setValue(values.toArray());
        }
    }

    static Object defaultValue(RealmFieldType type, boolean nullable) {
        if (type == RealmFieldType.LIST || type.name().endsWith("_LIST")) return new ArrayList<>();
        if (nullable) return null;
        switch (type) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case STRING: return "";
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case DATE: return new Date(0);
            case BINARY: return new byte[0];
            default: return null;
        }
    }

    public long getColumnKey(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) return i;
        }
        return NO_MATCH;
    }

    public String[] getColumnNames() {
        String[] names = new String[columns.size()];
        for (int i = 0; i < names.length; i++) names[i] = columns.get(i).name;
        return names;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return columns.get((int) columnKey).type;
    }

    public String getColumnName(long columnKey) {
        return columns.get((int) columnKey).name;
    }

    public long getPrimaryKeyColumn() {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).primaryKey) return i;
        }
        return NO_MATCH;
    }

    public long size() {
        return rows.size();
    }

    /** A new row with every column at its default. */
    public long createRow() {
        long key = nextKey++;
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) values[i] = defaultValue(columns.get(i).type, columns.get(i).nullable);
        rows.put(key, values);
        return key;
    }

    public boolean isValid(long objectKey) {
        return rows.containsKey(objectKey);
    }

    public Object get(long objectKey, long columnKey) {
        Object[] values = rows.get(objectKey);
        if (values == null) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        return values[(int) columnKey];
    }

    public void set(long objectKey, long columnKey, Object value) {
        Object[] values = rows.get(objectKey);
        if (values == null) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        Column column = columns.get((int) columnKey);
        if (column.primaryKey && value != null) {
            long existing = findFirst(columnKey, value);
            if (existing != NO_MATCH && existing != objectKey) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
                    "Primary key value already exists: " + value + " .");
            }
        }
        values[(int) columnKey] = value;
    }

    /** Deletes a row; links to it are cleared in every table of the file. */
    public void removeRow(long objectKey) {
        rows.remove(objectKey);
        for (Table other : file.getTables().values()) {
            for (int c = 0; c < other.columns.size(); c++) {
                Column column = other.columns.get(c);
                if (!name.equals(column.linkTarget)) continue;
                for (Object[] values : other.rows.values()) {
                    if (values[c] instanceof List) {
                        ((List<?>) values[c]).removeIf(k -> Objects.equals(k, objectKey));
                    } else if (Objects.equals(values[c], objectKey)) {
                        values[c] = null;
                    }
                }
            }
        }
    }

    public void clear() {
        for (Long key : new ArrayList<>(rows.keySet())) removeRow(key);
    }

    public long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object cell = row.getValue()[(int) columnKey];
            if (cell instanceof Number && value instanceof Number) {
                if (((Number) cell).longValue() == ((Number) value).longValue()) return row.getKey();
            } else if (Objects.equals(cell, value)) {
                return row.getKey();
            }
        }
        return NO_MATCH;
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    /** findFirstString(). */
    public long g(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    /** findFirstLong(). */
    public long f(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    /** getUncheckedRow(). */
    public UncheckedRow r(long objectKey) {
        return getUncheckedRow(objectKey);
    }

    /** setString() while the object is being made. */
    public void G(long columnKey, long objectKey, String value) {
        set(objectKey, columnKey, value);
    }

    /** setBoolean() while the object is being made. */
    public void A(long columnKey, long objectKey, boolean value) {
        set(objectKey, columnKey, value);
    }

    /** setDate() while the object is being made. */
    public void B(long columnKey, long objectKey, Date value) {
        set(objectKey, columnKey, value);
    }

    /** setDouble() while the object is being made. */
    public void C(long columnKey, long objectKey, double value) {
        set(objectKey, columnKey, value);
    }

    /** setLong() while the object is being made. */
    public void E(long columnKey, long objectKey, long value) {
        set(objectKey, columnKey, value);
    }

    /** setFloat() while the object is being made. */
    public void F(long columnKey, long objectKey, float value) {
        set(objectKey, columnKey, value);
    }

    /** setNull() while the object is being made. */
    public void d(long columnKey, long objectKey) {
        set(objectKey, columnKey, null);
    }

    /** setNull() while the object is being made. */
    public void F(long columnKey, long objectKey) {
        d(columnKey, objectKey);
    }

    public static void nativeSetLink(long tablePointer, long columnKey, long objectKey, long targetKey, boolean isDefault) {
        RealmFile.tableOf(tablePointer).set(objectKey, columnKey, targetKey);
    }
}
