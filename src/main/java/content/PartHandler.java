/*
 * Single-method callback that handles a part as a suspending call and may throw IOException.
 */
package content;

import java.io.IOException;
import app.ui.TorberioCompletionHandler;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface PartHandler {
    Object handle(@NotNull Continuation<? super TorberioCompletionHandler> completion) throws IOException;
}
