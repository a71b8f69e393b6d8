// Stands in for Realm here: the schema of one model class: its name and properties.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {

    public static final class Property {
        public final String name;
        public final RealmFieldType type;
        public final String linkTarget;
        public final boolean primaryKey;
        public final boolean indexed;
        public final boolean required;

        Property(String name, RealmFieldType type, String linkTarget, boolean primaryKey, boolean indexed, boolean required) {
            this.name = name;
            this.type = type;
            this.linkTarget = linkTarget;
            this.primaryKey = primaryKey;
            this.indexed = indexed;
            this.required = required;
        }
    }

    private final String className;
    public final boolean embedded;
    public final List<Property> properties;

    OsObjectSchemaInfo(String className, boolean embedded, List<Property> properties) {
        this.className = className;
        this.embedded = embedded;
        this.properties = properties;
    }

    public String getClassName() {
        return className;
    }

    public long columnKey(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) return i;
        }
        throw new IllegalStateException("Property '" + name + "' not found in '" + className + "'");
    }

    public static class Builder {
        private final String className;
        private final boolean embedded;
        private final List<Property> properties = new ArrayList<>();

        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCount, int computedPropertyCount) {
            this.className = internalClassName;
            this.embedded = embedded;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(internalName, type, null, isPrimaryKey, isIndexed, isRequired));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(internalName, type, linkedClassName, false, false, false));
            return this;
        }

        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            return this;
        }

        /** A value property: name, type, primary key, required. */
        public Builder b(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired) {
            properties.add(new Property(name, type, null, isPrimaryKey, isPrimaryKey, isRequired));
            return this;
        }

        /** A link property to linkedClassName. */
        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, linkedClassName, false, false, false));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, new ArrayList<>(properties));
        }

        /** build(). */
        public OsObjectSchemaInfo c() {
            return build();
        }
    }

    /** Builder under its minified name. */
    public static final class a_2 extends Builder {
        public a_2(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCount, int computedPropertyCount) {
            super(publicClassName, internalClassName, embedded, persistedPropertyCount, computedPropertyCount);
        }
    }
}
