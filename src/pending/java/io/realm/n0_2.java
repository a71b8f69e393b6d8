/*
 * Wraps the OsMap held in c as a typed map. A lookup that finds null returns null, and any other
 * value passes through f, which here only casts and can be overridden. The short constructor
 * supplies new c_2(1) as the helper that c() hands, with the realm, map and e, to a new y1_2.
 */
package io.realm;

import io.realm.internal.OsMap;

public class n0_2<K, V> extends z0_2<K, V> {

    public final i0_2<K, V> f;

    public n0_2(Class clazz, BaseRealm realm,
            OsMap osMap,
            m2_2 operator,
            int rowCount) {
        this(clazz, realm, osMap, operator, rowCount, new c_2(1));
    }

    public n0_2(Class clazz, BaseRealm realm,
            OsMap osMap,
            m2_2 operator,
            int rowCount, c_2 f) {
        super(clazz, realm, osMap, operator, rowCount);
        this.f = f;
    }

    @Override
    public final V d(Object rawKey) {
        Object value = c.g(rawKey);
        if (value == null) {
            return null;
        }
        return f(value);
    }

    public V f(Object value) {
        return (V)value;
    }

    @Override
    public final boolean b(Object key) {
        return c.c(key);
    }

    @Override
    public final V e(K key, V value) {
        // The old value is read before m writes the new one, so the caller gets what was there
        // before the put, or null.
        V previousValue = d(key);
        c.m(key, value);
        return previousValue;
    }

    @Override
    public final y1_2 c() {
        int e = this.e;
        i0_2<K, V> helper = this.f;
        BaseRealm baseRealm = this.b;
        OsMap osMap = this.c;
        return new y1_2<>(baseRealm, osMap, e, helper);
    }
}
