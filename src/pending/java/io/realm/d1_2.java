/*
 * Wraps a native set of Number values. The single-value methods a, d and i turn their argument
 * into a Long with longValue() before calling the native set in super.b. The collection methods
 * convert the whole collection with NativeRealmAnyCollection.h and pass an operation code to r.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

/**
 * 存储使用 `Sets` 在 Realm 中的 `Number` 的集合。
 */
public final class d1_2  extends q2_2 {
    public d1_2(io.realm.BaseRealm realm, OsSet osSet) {
        super(realm, osSet, Number.class, Number.class.getSimpleName());
    }

    @Override
    public final boolean a(Object value) {
        // A non-Number value throws ClassCastException, null stays null, and fractions are
        // truncated: 2.7 becomes 2L.
        Number number = (Number) value;
        Long longValue = number == null ? null : number.longValue();
        return super.b.f(longValue);
    }

    @Override
    public final boolean c(Collection collection) {
        // c, b, h and j differ only in the code passed to r: 1, 2, 3 and 4 respectively.
        return super.b.r(NativeRealmAnyCollection.h(collection), 1);
    }

    @Override
    public final boolean d(Object value) {
        Long longValue = (value == null) ? null : ((Number) value).longValue();
        return super.b.v(longValue);
    }


    @Override
    public final boolean h(Collection collection) {
        return super.b.r(NativeRealmAnyCollection.h(collection), 3);
    }

    @Override
    public final boolean i(Object value) {
        Long longValue = (value == null ? null : ((Number) value).longValue());
        return super.b.O(longValue);
    }

    @Override
    public final boolean j(Collection collection) {
        return super.b.r(NativeRealmAnyCollection.h(collection), 4);
    }

    @Override
    public final boolean b(Collection collection) {
        return super.b.r(NativeRealmAnyCollection.h(collection), 2);
    }
}
