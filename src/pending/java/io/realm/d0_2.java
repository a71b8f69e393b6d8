package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

/**
 * RealmAny value holding a model object that is looked up by table name and row key.
 */
public final class d0_2 extends c2_2 {
    public d0_2(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        // The model class comes from the stored table name and the object from the stored row key,
        // both read from the native value.
        super(realm.d(e0_2.class, Table.i(nativeRealmAny.getRealmModelTableName(realm.e)), nativeRealmAny.getRealmModelRowKey()));
    }

    @Override
    public final Class<?> d() {
        return e0_2.class;
    }
}
