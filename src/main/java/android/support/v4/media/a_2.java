package android.support.v4.media;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;

/**
 * Shared helpers of the minified build.
 */
public final class a_2 {

    /**
     * A fresh transport value to read a property of obj into.
     */
    public static realm_value_t h(NativePointer<?> obj, String name) {
        return new realm_value_t();
    }
}
