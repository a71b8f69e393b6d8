package app.engine;

import f30.i0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared keys; each name string labels its key.
 */
public final class CallContextHolder {
    @NotNull
    public static final i0_2 callContextKey = new i0_2("call-context");
    @NotNull
    public static final wo.a_2<en.b_2<?>> clientConfigKey = new wo.a_2<>("client-config");
}
