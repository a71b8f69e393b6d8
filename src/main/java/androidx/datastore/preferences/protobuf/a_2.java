package androidx.datastore.preferences.protobuf;

import io.realm.kotlin.internal.interop.h_2;
import realm.set.n1_2;

/**
 * Shared helpers of the minified build.
 */
public final class a_2 {

    /**
     * The key of the named property of the object behind reference, before a read.
     */
    public static long c(n1_2<?> reference, String name, h_2 allocator, String label) {
        return reference.f(name).h();
    }

    /**
     * One MD5 step: sum plus word plus constant, rotated left by shift, plus the next register.
     */
    public static int b(int sum, int word, int constant, int shift, int next) {
        return Integer.rotateLeft(sum + word + constant, shift) + next;
    }
}
