package content;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Handler given a completion handle; the result is an untyped Object and IOException may escape.
 */
public interface PartHandler {
    Object handle(@NotNull c00.d_2<? super TorberioCompletionHandler> completion) throws IOException;
}
