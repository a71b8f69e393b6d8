/*
 * Set of Date values backed by an OsSet, which the constructor hands to q2_2 with Date.class and
 * the name "Date". Each method forwards to a method of field b, casting single values to Date.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Date;

public final class q_2 extends q2_2 {

    public q_2(BaseRealm realm, OsSet set) {
        super(realm, set, Date.class, Date.class.getSimpleName());
    }

    @Override
    public final boolean a(Object value) {
        return b.i((Date) value);
    }

    /**
     * b, c, h and j differ only in the integer passed to b.r with the converted collection: 2, 1,
     * 3 and 4.
     */
    @Override
    public final boolean b(Collection collection) {
        return b.r(NativeRealmAnyCollection.d(collection), 2);
    }

    @Override
    public final boolean c(Collection collection) {
        return b.r(NativeRealmAnyCollection.d(collection), 1);
    }

    @Override
    public final boolean d(Object value) {
        return b.x(value == null ? null : (Date) value);
    }

    @Override
    public final boolean h(Collection collection) {
        return b.r(NativeRealmAnyCollection.d(collection), 3);
    }

    @Override
    public final boolean i(Object value) {
        return b.R((Date) value);
    }

    @Override
    public final boolean j(Collection collection) {
        return b.r(NativeRealmAnyCollection.d(collection), 4);
    }
}
