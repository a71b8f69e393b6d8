/*
 * Exposes Kotlin's coroutine suspension marker as a static constant, assigned once when the class
 * is initialized.
 */
package core;

import org.jetbrains.annotations.NotNull;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineIntrinsics {
    @NotNull
    public static final CoroutineSingletons COROUTINE_SUSPENDED;

    static {
        Result.Companion companion = Result.Companion;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
