package io.realm;

import io.realm.internal.OsSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads model objects of the given class from a managed set.
 */
public final class d2_2<T extends RealmModel> extends p2_2 {
    public final Class<T> modelClass;

    public d2_2(BaseRealm realm, OsSet osSet, Class<T> clazz) {
        super(osSet, realm);
        modelClass = clazz;
    }


    @Override
    public final Object b(int pos) {
        // The position is mapped to a row key by the set, and the object is built with no fields
        // excluded.
        long rowIndex = a.G(pos);
        List<String> excludeFields = new ArrayList<>();

        return b.c(modelClass, rowIndex, excludeFields);
    }
}
