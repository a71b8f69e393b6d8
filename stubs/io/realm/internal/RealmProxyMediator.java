// Stands in for Realm here: what a module's generated mediator answers; each mediator names one method of each pair.
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class RealmProxyMediator {

    public HashMap getExpectedObjectSchemaInfoMap() { return f(); }
    public HashMap f() { return getExpectedObjectSchemaInfoMap(); }

    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) { return d(clazz, schemaInfo); }
    public ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) { return createColumnInfo(clazz, schemaInfo); }

    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) { return l(clazz); }
    public String l(Class<? extends RealmModel> clazz) { return getSimpleClassNameImpl(clazz); }

    public Class<? extends RealmModel> getClazzImpl(String className) { return e(className); }
    public Class<? extends RealmModel> e(String className) { return getClazzImpl(className); }

    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) { return m(clazz); }
    public boolean m(Class<? extends RealmModel> clazz) { return hasPrimaryKeyImpl(clazz); }

    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        return o(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }
    public <E extends RealmModel> E o(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        return newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    public Set<Class<? extends RealmModel>> getModelClasses() { return i(); }
    public Set<Class<? extends RealmModel>> i() { return getModelClasses(); }

    public RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) { return c(realm, object, update, cache, flags); }
    public RealmModel c(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) { return copyOrUpdate(realm, object, update, cache, flags); }

    public void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) { q(realm, unmanagedObject, managedObject, cache, flags); }
    public void q(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) { updateEmbeddedObject(realm, unmanagedObject, managedObject, cache, flags); }

    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) { return n(clazz); }
    public <E extends RealmModel> boolean n(Class<E> clazz) { return isEmbedded(clazz); }

    public boolean transformerApplied() { return p(); }
    public boolean p() { return transformerApplied(); }

    protected static void checkClass(Class<? extends RealmModel> clazz) {
        if (clazz == null) throw new NullPointerException("A class extending RealmObject must be provided");
    }

    /** checkClass(). */
    protected static void a(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
    }

    protected static void checkClassName(String className) {
        if (className == null || className.isEmpty()) throw new NullPointerException("A class extending RealmObject must be provided");
    }

    /** checkClassName(). */
    protected static void b(String className) {
        checkClassName(className);
    }

    protected static RealmException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    protected static RealmException getMissingProxyClassException(String className) {
        return new RealmException("'" + className + "' is not part of the schema for this Realm.");
    }

    /** getMissingProxyClassException(). */
    protected static RealmException g(Class<? extends RealmModel> clazz) {
        return getMissingProxyClassException(clazz);
    }

    /** getMissingProxyClassException(). */
    protected static RealmException h(String className) {
        return getMissingProxyClassException(className);
    }

    /** The exception for an embedded-object update on a class that is not embedded. */
    protected static IllegalStateException j(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }
}
