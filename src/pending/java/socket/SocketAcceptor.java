package socket;

import app.server.AcceptContinuation;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface SocketAcceptor<S extends Socket2> extends Socket2 {
    /**
     * Takes a continuation, so accepting may suspend; it may throw IOException.
     */
    Object accept(@NotNull AcceptContinuation continuation) throws IOException;
}
