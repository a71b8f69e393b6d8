/*
 * A listening socket that has a local address and accepts ConnectedSocket instances.
 */
package socket;

public interface ServerSocket2 extends Socket2, LocalAddressProvider, SocketAcceptor<ConnectedSocket> {
}
