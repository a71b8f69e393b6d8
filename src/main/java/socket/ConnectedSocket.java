/*
 * A connected socket that can open read and write channels, reports local and remote addresses,
 * and carries a job and a coroutine scope.
 */
package socket;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import io.ktor.network.sockets.SocketAddress;
import org.jetbrains.annotations.NotNull;

public interface ConnectedSocket extends Socket2, ReadChannelFactory, WriteChannelFactory, LocalAddressProvider, CoroutineScope {
    @NotNull
    SocketAddress getRemoteAddress() throws IOException;
}
