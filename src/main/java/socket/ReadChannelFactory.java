/*
 * Opens reading from the socket into the given channel and returns the writer job.
 */
package socket;

import io.ktor.utils.io.WriterJob;

import org.jetbrains.annotations.NotNull;

public interface ReadChannelFactory {
    @NotNull
    WriterJob openReadChannel(@NotNull io.ktor.utils.io.ByteChannel channel);
}
