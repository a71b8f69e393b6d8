// Stands in for Realm here: the kinds of column a Java-flavour model class has.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST, LINKING_OBJECTS, DECIMAL128, OBJECT_ID, UUID, MIXED,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST, DECIMAL128_LIST, OBJECT_ID_LIST, UUID_LIST, MIXED_LIST;

    /** The column type for a field of this Java class. */
    public static RealmFieldType of(Class<?> clazz) {
        if (clazz == String.class) return STRING;
        if (clazz == int.class || clazz == Integer.class || clazz == long.class || clazz == Long.class
            || clazz == short.class || clazz == Short.class || clazz == byte.class || clazz == Byte.class) return INTEGER;
        if (clazz == boolean.class || clazz == Boolean.class) return BOOLEAN;
        if (clazz == float.class || clazz == Float.class) return FLOAT;
        if (clazz == double.class || clazz == Double.class) return DOUBLE;
        if (clazz == java.util.Date.class) return DATE;
        if (clazz == byte[].class) return BINARY;
        throw new IllegalArgumentException("Realm doesn't support this field type: " + clazz.getName());
    }
}
