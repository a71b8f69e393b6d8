package android.support.v4.media;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;

/**
 * Shared helpers of the minified build.
 */
public final class a_2 implements io.realm.i2_2.c_2 {

    /** UserInfo's push topics (v15) start as an empty list. */
    @Override
    public void d(io.realm.e0_2 obj) {
        obj.set("pushTopics", new io.realm.RealmList<Integer>());
    }

    /**
     * A fresh transport value to read a property of obj into.
     */
    public static realm_value_t h(NativePointer<?> obj, String name) {
        return new realm_value_t();
    }

    /**
     * The failure of a change the store refuses, after checking that realm is open on this thread.
     */
    public static io.realm.exceptions.RealmException g(io.realm.a_2 realm, String message) {
        realm.b();
        return new io.realm.exceptions.RealmException(message);
    }
}
