/*
 * Holds two shared keys: a coroutine name labelled "call-context" and a Ktor attribute key for the
 * HTTP client configuration.
 */
package app.engine;

import kotlinx.coroutines.CoroutineName;

import org.jetbrains.annotations.NotNull;

public final class CallContextHolder {
    @NotNull
    public static final CoroutineName callContextKey = new CoroutineName("call-context");
    @NotNull
    public static final io.ktor.util.AttributeKey<io.ktor.client.HttpClientConfig<?>> clientConfigKey = new io.ktor.util.AttributeKey<>("client-config");
}
