/*
 * Single-element operations pass the byte[] straight to methods of the inherited b. Bulk
 * operations wrap the collection in a NativeRealmAnyCollection and call b.r with one of four
 * integer codes, so b.r picks the operation from the code alone. The constructor registers byte[]
 * as both the element class and the type name with the superclass.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

/**
 * Set operations for byte[] values, backed by an {@link OsSet}.
 */
public final class e_2 extends q2_2<byte[]> {
    // Constructor
    public e_2(a_2 realm, OsSet osSet) {
        super(realm, osSet, byte[].class, byte[].class.getSimpleName());
    }

    @Override
    public final boolean a(Object element) {
        // The cast throws ClassCastException for any non-byte[] element; null passes through.
        return b.m((byte[]) element);
    }

    @Override
    public final boolean b(Collection<? extends byte[]> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.b(collection);
        // Each bulk method passes a different code, 1 to 4, to the same b.r call.
        return b.r(realmAnyCollection, 2);
    }

    @Override
    public final boolean c(Collection<?> elements) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.b((Collection) elements);
        return b.r(realmAnyCollection, 1);
    }

    @Override
    public final boolean d(Object element) {
        // Null is passed on as a null array, and any other non-byte[] value fails the cast.
        byte[] item = (element == null) ? null : (byte[]) element;
        return b.B(item);
    }

    @Override
    public final boolean h(Collection<?> elements) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.b((Collection) elements);
        return b.r(realmAnyCollection, 3);
    }

    @Override
    public final boolean i(Object element) {
        return b.V((byte[]) element);
    }

    @Override
    public final boolean j(Collection<?> elements) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.b((Collection) elements);
        return b.r(realmAnyCollection, 4);
    }

}
