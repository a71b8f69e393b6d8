// Stands in for Realm here: a dictionary column of one row.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public class OsMap {
    private final Map<String, Object> entries;

    @SuppressWarnings("unchecked")
    public OsMap(Row row, long columnKey) {
        Object cell = row.getTable().get(row.getObjectKey(), columnKey);
        if (!(cell instanceof Map)) {
            cell = new LinkedHashMap<String, Object>();
            row.getTable().set(row.getObjectKey(), columnKey, cell);
        }
        this.entries = (Map<String, Object>) cell;
    }

    public long size() { return entries.size(); }
    public Object get(String key) { return entries.get(key); }
    public void put(String key, Object value) { entries.put(key, value); }
    public void remove(String key) { entries.remove(key); }
    public void clear() { entries.clear(); }
}
