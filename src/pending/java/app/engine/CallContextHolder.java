package app.engine;

import kotlinx.coroutines.CoroutineName;

import org.jetbrains.annotations.NotNull;

/**
 * Shared keys; each name string labels its key.
 */
public final class CallContextHolder {
    @NotNull
    public static final CoroutineName callContextKey = new CoroutineName("call-context");
    @NotNull
    public static final wo.a_2<en.b_2<?>> clientConfigKey = new wo.a_2<>("client-config");
}
