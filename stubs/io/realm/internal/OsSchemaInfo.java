// Stands in for Realm here: the schema of a store file: its classes by name.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> classes = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) classes.put(info.getClassName(), info);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = classes.get(className);
        if (info == null) throw new IllegalStateException("Class '" + className + "' is not in the schema");
        return info;
    }

    /** getObjectSchemaInfo(). */
    public OsObjectSchemaInfo a(String className) {
        return getObjectSchemaInfo(className);
    }

    public Collection<OsObjectSchemaInfo> all() {
        return classes.values();
    }
}
