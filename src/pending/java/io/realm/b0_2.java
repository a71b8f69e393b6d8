package io.realm;

import io.realm.internal.OsSet;

/**
 * Set of {@link Double} values backed by an {@link OsSet}.
 */
public final class b0_2 extends p2_2<Double> {

    public b0_2(OsSet osSet, a_2 realm) {
        // Hands the native set and its realm unchanged to p2_2.
        super(osSet, realm);
    }

}
