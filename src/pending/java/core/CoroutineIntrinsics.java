package core;

import org.jetbrains.annotations.NotNull;

/**
 * Shared alias for the suspension marker, set once when the class loads.
 */
public final class CoroutineIntrinsics {
    @NotNull
    public static final d00.a_2 COROUTINE_SUSPENDED;

    static {
        Result.Companion companion = Result.Companion;
        COROUTINE_SUSPENDED = d00.a_2.COROUTINE_SUSPENDED;
    }
}
