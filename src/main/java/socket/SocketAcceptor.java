/*
 * Suspending accept that yields a socket of type S and is declared to throw IOException.
 */
package socket;

import kotlin.coroutines.Continuation;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface SocketAcceptor<S extends Socket2> extends Socket2 {
    Object accept(@NotNull Continuation<? super S> continuation) throws IOException;
}
