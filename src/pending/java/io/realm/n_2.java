/*
 * Byte-valued map over an OsMap; f narrows a Long to a byte by keeping its low eight bits, so 300
 * gives 44.
 */
package io.realm;

import io.realm.internal.OsMap;

public final class n_2<K> extends n0_2 {

    public n_2(BaseRealm realm, m2_2 parent, OsMap osMap) {
        super(Byte.class, realm, osMap, parent, 2);
    }

    @Override
    public final Object f(Object value) {
        return ((Long) value).byteValue();
    }
}
