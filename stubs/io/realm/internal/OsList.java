// Stands in for Realm here: a list column of one row, of values or of object keys.
package io.realm.internal;

import java.util.List;

public class OsList {
    private final Row row;
    private final long columnKey;
    private final List<Object> items;

    public OsList(Row row, long columnKey, List<Object> items) {
        this.row = row;
        this.columnKey = columnKey;
        this.items = items;
    }

    public long size() { return items.size(); }
    public boolean isEmpty() { return items.isEmpty(); }
    public Object getValue(long index) { return items.get((int) index); }
    public long getUncheckedRow(long index) { return (Long) items.get((int) index); }

    /** The table the listed objects live in. */
    public Table getTargetTable() {
        return row.getTable().file.javaTable(row.getTable().columns.get((int) columnKey).linkTarget);
    }

    public void addRow(long objectKey) { items.add(objectKey); }
    public void insertRow(long index, long objectKey) { items.add((int) index, objectKey); }
    public void setRow(long index, long objectKey) { items.set((int) index, objectKey); }
    public void addValue(Object value) { items.add(value); }
    public void insertValue(long index, Object value) { items.add((int) index, value); }
    public void setValue(long index, Object value) { items.set((int) index, value); }
    public void remove(long index) { items.remove((int) index); }
    public void removeAll() { items.clear(); }

    /** addRow(). */
    public void k(long objectKey) { addRow(objectKey); }

    /** setRow(). */
    public void X(long index, long objectKey) { setRow(index, objectKey); }

    /** removeAll(). */
    public void J() { removeAll(); }

    /** size(). */
    public long q() { return size(); }

    /** size(). */
    public long X() { return size(); }

    /** The object key at index. */
    public long n(long index) { return getUncheckedRow(index); }
}
