package com.google.android.gms.internal.measurement;

/**
 * The measurement flags in force (a leaked name of the minified build): a() gives the current set,
 * e() its flag, off as nothing turns it on.
 */
public final class rc_2 {
    public static final rc_2 b = new rc_2();

    public rc_2 a() {
        return this;
    }

    public Object e() {
        return Boolean.FALSE;
    }

    public Object c() {
        return Boolean.FALSE;
    }
}
