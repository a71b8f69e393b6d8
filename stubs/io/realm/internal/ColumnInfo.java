// Stands in for Realm here: the column keys of one model class, looked up by property name.
package io.realm.internal;

public abstract class ColumnInfo {
    private final boolean mutable;

    protected ColumnInfo(int expectedColumnCount, boolean mutable) {
        this.mutable = mutable;
    }

    protected ColumnInfo(int expectedColumnCount) {
        this(expectedColumnCount, true);
    }

    /** The column key of the property, as the class's schema lists it. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.columnKey(internalName);
    }

    /** addColumnDetails(). */
    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    /** Copies the keys of src into dst. */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        b(src, dst);
    }

    /** copy(). */
    protected void b(ColumnInfo src, ColumnInfo dst) {
    }

    public boolean isMutable() {
        return mutable;
    }
}
