// Stands in for Realm here: one class of a store file, by field names, as migrations change it.
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmObjectSchema extends i2_2 {
    private final BaseRealm realm;
    private final Table table;

    RealmObjectSchema(BaseRealm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    public String getClassName() {
        return table.getName();
    }

    public Table getTable() {
        return table;
    }

    private long column(String fieldName) {
        long key = table.getColumnKey(fieldName);
        if (key == Table.NO_MATCH) throw new IllegalArgumentException("Field name doesn't exist on object '" + getClassName() + "': " + fieldName);
        return key;
    }

    /** A field of this Java type; primitives are required, boxed types nullable. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> list = Arrays.asList(attributes);
        boolean nullable = !fieldType.isPrimitive() && !list.contains(FieldAttribute.REQUIRED) && !list.contains(FieldAttribute.PRIMARY_KEY);
        table.addColumn(RealmFieldType.of(fieldType), fieldName, null, list.contains(FieldAttribute.PRIMARY_KEY),
            list.contains(FieldAttribute.INDEXED) || list.contains(FieldAttribute.PRIMARY_KEY), nullable);
        return this;
    }

    /** A list of primitive values of this Java type. */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        RealmFieldType element = RealmFieldType.of(primitiveType);
        table.addColumn(RealmFieldType.valueOf(element.name() + "_LIST"), fieldName, null, false, false, false);
        return this;
    }

    /** addRealmListField() with the field name last; null when the field is already there. */
    public RealmObjectSchema c(Class<?> primitiveType, String fieldName) {
        if (hasField(fieldName)) return null;
        return addRealmListField(fieldName, primitiveType);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumn(RealmFieldType.OBJECT, fieldName, objectSchema.getClassName(), false, false, true);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumn(RealmFieldType.LIST, fieldName, objectSchema.getClassName(), false, false, false);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        table.removeColumn(column(fieldName));
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        Table.Column old = table.columns.get((int) column(currentFieldName));
        Table.Column renamed = new Table.Column(newFieldName, old.type, old.linkTarget, old.primaryKey, old.indexed, old.nullable);
        table.columns.set((int) column(currentFieldName), renamed);
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(Arrays.asList(table.getColumnNames()));
    }

    public RealmFieldType getFieldType(String fieldName) {
        return table.getColumnType(column(fieldName));
    }

    public boolean hasIndex(String fieldName) {
        return table.columns.get((int) column(fieldName)).indexed;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        table.columns.get((int) column(fieldName)).indexed = true;
        return this;
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        table.columns.get((int) column(fieldName)).indexed = false;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        Table.Column c = table.columns.get((int) column(fieldName));
        c.primaryKey = true;
        c.indexed = true;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        table.columns.get((int) column(fieldName)).nullable = !required;
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        table.columns.get((int) column(fieldName)).nullable = nullable;
        return this;
    }

    public boolean isEmbedded() {
        return table.embedded;
    }

    public RealmObjectSchema setEmbedded(boolean embedded) {
        table.embedded = embedded;
        return this;
    }

    /** setEmbedded(true). */
    public RealmObjectSchema n() {
        return setEmbedded(true);
    }

    /** Runs function on every object of the class. */
    public RealmObjectSchema transform(i2_2.c_2 function) {
        for (Long key : new java.util.ArrayList<>(table.rows.keySet())) function.d(new e0_2(realm, table.getUncheckedRow(key)));
        return this;
    }
}
