// Stands in for Realm here: a RealmAny value as the native layer keeps it.
package io.realm.internal.core;

public class NativeRealmAny {
    private final Object value;

    public NativeRealmAny(Object value) {
        this.value = value;
    }

    public Object getValue() { return value; }
}
