/*
 * Opens writing to the socket from the given channel and returns the reader job.
 */
package socket;

import io.ktor.utils.io.ReaderJob;

import org.jetbrains.annotations.NotNull;

public interface WriteChannelFactory {
    @NotNull
    ReaderJob openWriteChannel(@NotNull io.ktor.utils.io.ByteChannel channel);
}
