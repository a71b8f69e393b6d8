/*
 * Holds the ObjectId read from a NativeRealmAny with type OBJECT_ID; b() builds a new
 * NativeRealmAny from the stored value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

/**
 * Value wrapper for an {@link ObjectId}.
 */
public final class f1_2 extends j1_2 {
    // Constructor
    public f1_2(NativeRealmAny nativeAny) {
        super(nativeAny.asObjectId(), m1_2.a_2.OBJECT_ID, nativeAny);
    }

    @Override
    public final NativeRealmAny b() {
        return new NativeRealmAny(ObjectId.class.cast(c));
    }

}
