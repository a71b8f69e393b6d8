/*
 * Implements the element operations of an OsList-backed list for two element types, chosen once by
 * kind. Every override switches on kind and casts both the list in b and the item. Only f checks
 * the type; d, k and m cast without checking, so a wrong type there throws ClassCastException.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

/**
 * List operations for byte[] elements (kind 0) and UUID elements (any other kind).
 */

public final class d_2 extends l.b_2  {
    public final int kind;
    public d_2(BaseRealm realm,OsList osList, Class<?> clazz, int kind) {
        super(realm, osList, clazz);
        this.kind = kind;
    }

    @Override
    public final void d(Object item) {
        switch (kind) {
            case 0:
               ((OsList) b).a((byte[]) item);
               return;
            default:
                ((OsList) b).m((UUID) item);
                return;
        }
    }

    @Override
    public final void f(Object item) {
        switch (kind) {
            case 0:
                // Null passes for both kinds. Example: kind 0 given a String throws with
                // "Acceptable: byte[], actual: java.lang.String".
                if (item != null && !(item instanceof byte[])) {
                    String format = String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "byte[]", item.getClass().getName());
                    throw new IllegalArgumentException(format);
                }
                return;
            default:
                if (item != null && !(item instanceof UUID)) {
                    String format = String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.UUID", item.getClass().getName());
                    throw new IllegalArgumentException(format);
                }
                return;
        }
    }


    @Override
    public final Object g(int location) {
        switch (kind) {
            case 0:
                // The element from s(location) is cast to the kind's type, so a stored element of
                // the other type makes the cast fail.
                return  (byte[]) ((OsList) b).s(location);
            default:
                return  (UUID) ((OsList) b).s(location);
        }
    }

    @Override
    public final void k(int location, Object item) {
        switch (kind) {
            case 0:
                ((OsList) b).t(location, (byte[]) item);
                return;
            default:
                ((OsList) b).F(location, (UUID) item);
                return;
        }
    }

    @Override
    public final void m(int index, Object item) {
        switch (kind) {
            case 0:
                ((OsList) b).K(index, (byte[]) item);
                return;
            default:
                ((OsList) b).W(index, (UUID) item);
                return;
        }
    }
}
