// Stands in for Realm here: a set column of one row.
package io.realm.internal;

import java.util.List;

public class OsSet {
    private final List<Object> items;

    public OsSet(List<Object> items) {
        this.items = items;
    }

    public long size() { return items.size(); }
    public boolean add(Object value) { return !items.contains(value) && items.add(value); }
    public boolean remove(Object value) { return items.remove(value); }
    public void clear() { items.clear(); }
}
