// Stands in for Realm here: the classes of a store file of the Java flavour, by name.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmFile;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class RealmSchema {
    private final BaseRealm realm;
    private final RealmFile file;
    private final RealmProxyMediator mediator;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private OsSchemaInfo schemaInfo;

    RealmSchema(BaseRealm realm, RealmFile file, RealmProxyMediator mediator) {
        this.realm = realm;
        this.file = file;
        this.mediator = mediator;
    }

    private Class<? extends RealmModel> modelClass(Class<? extends RealmModel> clazz) {
        return mediator.getModelClasses().contains(clazz) ? clazz : (Class<? extends RealmModel>) clazz.getSuperclass();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> model = modelClass(clazz);
        if (!mediator.getModelClasses().contains(model)) throw new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm");
        return file.javaTable(mediator.getSimpleClassNameImpl(model));
    }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> model = modelClass(clazz);
        ColumnInfo info = columnInfos.get(model);
        if (info == null) {
            if (schemaInfo == null) schemaInfo = new OsSchemaInfo(((Map<Class<? extends RealmModel>, OsObjectSchemaInfo>) mediator.getExpectedObjectSchemaInfoMap()).values());
            info = mediator.createColumnInfo(model, schemaInfo);
            columnInfos.put(model, info);
        }
        return info;
    }

    /** getColumnInfo(). */
    public ColumnInfo d(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    public RealmObjectSchema get(String className) {
        Table table = file.getTables().get(className);
        return table == null ? null : new RealmObjectSchema(realm, table);
    }

    public boolean contains(String className) {
        return file.getTables().containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) throw new IllegalArgumentException("Class already exists: " + className);
        return new RealmObjectSchema(realm, file.javaTable(className));
    }

    public void remove(String className) {
        file.getTables().remove(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        Table table = file.getTables().remove(oldClassName);
        table.rename(newClassName);
        file.getTables().put(newClassName, table);
        return new RealmObjectSchema(realm, table);
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (Table table : file.getTables().values()) all.add(new RealmObjectSchema(realm, table));
        return all;
    }
}
