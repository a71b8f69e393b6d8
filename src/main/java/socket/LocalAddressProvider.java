/*
 * Exposes the local socket address of an endpoint.
 */
package socket;

import io.ktor.network.sockets.SocketAddress;
import org.jetbrains.annotations.NotNull;

public interface LocalAddressProvider {
    @NotNull
    SocketAddress getLocalAddress();
}
