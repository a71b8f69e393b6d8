/*
 * Holds a native mixed value as a boxed Double tagged DOUBLE, and rebuilds a native value from it
 * on request.
 */
package io.realm;

public final class a0_2 extends j1_2
{
    public a0_2(io.realm.internal.core.NativeRealmAny nativeRealmAny) {
        super(Double.valueOf(nativeRealmAny.asDouble()), m1_2.a_2.DOUBLE, nativeRealmAny);
    }

    @Override
    public final io.realm.internal.core.NativeRealmAny b()
    {
        // The cast throws ClassCastException if the inherited value is not a Double.
        return new io.realm.internal.core.NativeRealmAny(Double.class.cast(c));
    }
}
