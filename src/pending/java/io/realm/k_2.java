/*
 * Set wrapper that passes its OsSet and realm straight to p2_2.
 */
package io.realm;

import io.realm.internal.OsSet;

public final class k_2 extends p2_2 {

    public k_2(OsSet set, BaseRealm realm) {
        super(set, realm);
    }
}
