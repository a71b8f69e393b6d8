/*
 * Values are stored as rows, each found from the row index c.k returns for a key. Reads and writes
 * go through helper d with realm b. a2_2.class and code 15 are passed to the superclass, and c()
 * also passes 15. Containment checks accept only null or managed models; a managed value is
 * matched by its row index together with its table's key.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.n_2;
import io.realm.internal.p_2;

/**
 * Dictionary whose values are managed model objects.
 */
public final class f2_2<K, V> extends z0_2<K, V> {

    public f2_2(a_2 realm, v2_2 helper, OsMap osMap) {
        super(a2_2.class, realm, osMap, helper, 15);
    }

    @Override
    public final V d(Object key) {
        long rowIndex = c.k(key);
        // -1 means the key has no row, so a missing key reads as null.
        if (rowIndex == -1) {
            return null;
        } else {
            return d.b(b, rowIndex);
        }
    }

    @Override
    public final V e(K key, V value) {
        return d.e(b, c, key, value);
    }

    @Override
    public final y1_2 c() {
        return new y1_2<>(b, 15, d, c);
    }

    @Override
    public final boolean a(Object value) {
        // Null passes this check; any value that is not an a2_2 throws ClassCastException before
        // the lookup.
        if (value != null && !a2_2.class.isAssignableFrom(value.getClass())) {
            throw new ClassCastException("Only RealmModel values can be used with 'containsValue'.");
        }
        return b(value);
    }

    @Override
    public final boolean b(Object value) {
        boolean result;
        if (value == null) {
            result = c.c(null);
        } else {
            // An unmanaged model has no row to compare, so it is rejected instead of reporting
            // false.
            if (!(value instanceof n_2)) {
                throw new IllegalArgumentException("Only managed models can be contained in this dictionary.");
            }
            p_2 row = ((n_2) value).E4().c;
            long classKey = row.f().a_5;
            // Row index and table key together identify the value, because row indexes alone can
            // repeat across tables.
            result = c.e(row.N(), classKey);
        }

        return result;
    }
}
