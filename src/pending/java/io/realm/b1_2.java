package io.realm;

import io.realm.internal.Table;

import java.util.Locale;

/**
 * Schema whose classes can be created.
 */
public final class b1_2 extends k2_2 {

    public b1_2(a_2 realm) {
        super(realm, null);
    }

    @Override
    public final i2_2 b(String className) {
        // A null or empty name is rejected before the table name is derived or the length is checked.
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }

        String tableName = Table.q(className);
        int maxLength = Table.e;
        // The limit Table.e is checked against className, and the message reports the limit and
        // the actual length.
        if (className.length() > maxLength) throw new IllegalArgumentException(String.format(
                Locale.US,
                "Class name is too long. Limit is %1$d characters: %2$s",
                Integer.valueOf(maxLength),
                Integer.valueOf(className.length())));

        a_2 realm = this.f;
        // Creates a new table in the realm and wraps it in a schema object.
        return new a1_2(realm, realm.e.createTable(tableName));
    }

    /**
     * Returns a schema representation of the table class provided. A <b>null</b> value is returned if a class
     * does not exist.
     */
    @Override
    public final i2_2 c(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        String internalTableName = Table.q(className);
        a_2 realm = this.f;
        // A missing class gives null rather than an exception.
        if (!realm.e.hasTable(internalTableName)) {
            return null;
        }
        Table table = realm.e.getTable(internalTableName);
        return new a1_2(realm, table);
    }

}
