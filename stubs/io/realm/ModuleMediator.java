// Stands in for Realm here: the mediator Realm's annotation processor makes for a module, built from the module's classes when the build holds no generated one.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmModule;
import io.realm.annotations.Required;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A model class's persisted fields are its instance fields (and its superclasses' up to
 * RealmObject), less static, transient and @Ignore ones; a stored class is named by @RealmClass or
 * its simple name. Objects handed out are unmanaged copies of their rows, links and lists copied
 * along; objects copied in are written field by field, a primary key finding the row to update.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class ModuleMediator extends RealmProxyMediator {
    private final Set<Class<? extends RealmModel>> classes = new LinkedHashSet<>();

    ModuleMediator(Class<?> module) {
        RealmModule annotation = module.getAnnotation(RealmModule.class);
        if (annotation == null) throw new IllegalArgumentException(module + " is not a RealmModule");
        for (Class<?> clazz : annotation.classes()) classes.add((Class<? extends RealmModel>) clazz);
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Class<?> elementType(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    private static boolean isModel(Class<?> type) {
        return RealmModel.class.isAssignableFrom(type);
    }

    private static boolean isList(Field f) {
        return List.class.isAssignableFrom(f.getType());
    }

    private Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return Collections.unmodifiableSet(classes);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        RealmClass realmClass = clazz.getAnnotation(RealmClass.class);
        return realmClass != null && !realmClass.name().isEmpty() ? realmClass.name() : clazz.getSimpleName();
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        for (Class<? extends RealmModel> clazz : classes) if (getSimpleClassNameImpl(clazz).equals(className)) return clazz;
        throw getMissingProxyClassException(className);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return primaryKey(clazz) != null;
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        RealmClass realmClass = clazz.getAnnotation(RealmClass.class);
        return realmClass != null && realmClass.embedded();
    }

    @Override
    public boolean transformerApplied() {
        return false;
    }

    @Override
    public HashMap getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infos = new HashMap<>();
        for (Class<? extends RealmModel> clazz : classes) {
            List<Field> fields = fields(clazz);
            OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", getSimpleClassNameImpl(clazz), isEmbedded(clazz), fields.size(), 0);
            for (Field f : fields) {
                Class<?> type = f.getType();
                if (isModel(type)) {
                    builder.addPersistedLinkProperty("", f.getName(), RealmFieldType.OBJECT, getSimpleClassNameImpl((Class<? extends RealmModel>) type));
                } else if (isList(f) && isModel(elementType(f))) {
                    builder.addPersistedLinkProperty("", f.getName(), RealmFieldType.LIST, getSimpleClassNameImpl((Class<? extends RealmModel>) elementType(f)));
                } else if (isList(f)) {
                    builder.addPersistedProperty("", f.getName(), RealmFieldType.valueOf(RealmFieldType.of(elementType(f)).name() + "_LIST"), false, false, false);
                } else {
                    boolean primaryKey = f.isAnnotationPresent(PrimaryKey.class);
                    builder.addPersistedProperty("", f.getName(), RealmFieldType.of(type), primaryKey,
                        primaryKey || f.isAnnotationPresent(Index.class), type.isPrimitive() || primaryKey || f.isAnnotationPresent(Required.class));
                }
            }
            infos.put(clazz, builder.build());
        }
        return infos;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        return new ColumnInfo(0) {};
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        return (E) read(row.getTable(), clazz, row.getObjectKey(), new HashMap<>());
    }

    /** An unmanaged copy of the row, with the objects it links to. */
    private Object read(Table table, Class<?> clazz, long key, Map<String, Object> cache) {
        String cacheKey = table.getName() + "#" + key;
        Object cached = cache.get(cacheKey);
        if (cached != null) return cached;
        try {
            Object object = clazz.getDeclaredConstructor().newInstance();
            cache.put(cacheKey, object);
            for (Field f : fields(clazz)) {
                long column = table.getColumnKey(f.getName());
                if (column == Table.NO_MATCH) continue;
                Object value = table.get(key, column);
                Class<?> type = f.getType();
                if (isModel(type)) {
                    value = value == null ? null : read(target(table, type), type, (Long) value, cache);
                } else if (isList(f)) {
                    RealmList list = new RealmList();
                    Class<?> element = elementType(f);
                    for (Object item : value == null ? Collections.emptyList() : (List<?>) value) {
                        list.add(isModel(element) ? read(target(table, element), element, (Long) item, cache) : scalar(element, item));
                    }
                    value = list;
                } else {
                    value = scalar(type, value);
                }
                f.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not read an object of " + clazz.getName(), e);
        }
    }

    private Table target(Table table, Class<?> type) {
        return table.file.javaTable(getSimpleClassNameImpl((Class<? extends RealmModel>) type));
    }

    /** A stored value as the field's type holds it. */
    private static Object scalar(Class<?> type, Object value) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return value;
    }

    /** A value as the store keeps it: whole numbers as long. */
    private static Object stored(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Date) return new Date(((Date) value).getTime());
        return value;
    }

    @Override
    public RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        long key = write(realm, object, update, new IdentityHashMap<>());
        return realm.get(modelClass(object.getClass()), key);
    }

    private Class<? extends RealmModel> modelClass(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) if (classes.contains(c)) return (Class<? extends RealmModel>) c;
        throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
    }

    /** Writes the object's fields to its row (the primary key's row, or a new one) and gives the row's key. */
    private long write(Realm realm, Object object, boolean update, IdentityHashMap<Object, Long> cache) {
        Long cached = cache.get(object);
        if (cached != null) return cached;
        Class<? extends RealmModel> clazz = modelClass(object.getClass());
        Table table = realm.getTable(clazz);
        try {
            long key = Table.NO_MATCH;
            Field primaryKey = primaryKey(clazz);
            if (primaryKey != null) {
                Object value = stored(primaryKey.get(object));
                key = table.findFirst(table.getColumnKey(primaryKey.getName()), value);
                if (key != Table.NO_MATCH && !update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
                }
            }
            if (key == Table.NO_MATCH) key = table.createRow();
            cache.put(object, key);
            for (Field f : fields(clazz)) {
                Object value = f.get(object);
                if (value != null && isModel(f.getType())) {
                    value = write(realm, value, update, cache);
                } else if (value != null && isList(f)) {
                    List<Object> cells = new ArrayList<>();
                    for (Object item : (List<?>) value) cells.add(isModel(elementType(f)) ? write(realm, item, update, cache) : stored(item));
                    value = cells;
                } else {
                    value = stored(value);
                }
                table.set(key, table.getColumnKey(f.getName()), value);
            }
            return key;
        } catch (IllegalAccessException e) {
            throw new io.realm.exceptions.RealmException("Could not write an object of " + clazz.getName(), e);
        }
    }
}
