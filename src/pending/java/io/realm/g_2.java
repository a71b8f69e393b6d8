/*
 * Wraps an OsSet and decodes each element by the dataType code fixed at construction; codes other
 * than 0 and 1 use p2_2's decoding.
 */
package io.realm;

import io.realm.internal.OsSet;

public final class g_2 extends p2_2 {

    public final int d;

    public g_2(OsSet set, a_2 realm, int dataType) {
        super(set, realm);
        this.d = dataType;
    }

    @Override
    public Object b(int index) {
        switch (d) {
            case 0: // BINARY
                Object obj = a.H(index);
                return obj != null ? (byte[]) obj : null;
            case 1: // INTEGER
                obj = a.H(index);
                // intValue keeps only the low 32 bits, so a stored 4294967296 becomes 0.
                return obj != null ? Integer.valueOf(((Long) obj).intValue()) : null;
            default:
                return super.b(index);
        }
    }
}
