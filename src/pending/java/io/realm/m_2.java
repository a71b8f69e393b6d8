/*
 * Reads one element of an OsSet as a boxed Byte or Short, chosen by d: the stored value, which
 * must be a Long, is narrowed, and a null element stays null.
 */
package io.realm;

import io.realm.internal.OsSet;

public final class m_2 extends p2_2 {
    // 0 reads values as bytes, anything else as shorts
    public final int d;

    public m_2(OsSet osSet, BaseRealm realm, int i) {
        super(osSet, realm);
        this.d = i;
    }

    @Override
    public final Object b(int i) {
        int type = this.d;
        Number number = null;
        OsSet osSet = this.a;
        switch (type) {
            case 0:
                Object value = osSet.H(i);
                if (value != null) {
                    // Narrowing keeps the low bits, so a stored 300 becomes the byte 44 here but
                    // stays the short 300 when d is nonzero.
                    number = Byte.valueOf(((Long) value).byteValue());
                }
                return number;
            default:
                Object otherValue = osSet.H(i);
                if (otherValue != null) {
                    number = Short.valueOf(((Long) otherValue).shortValue());
                }
                return number;
        }
    }
}
