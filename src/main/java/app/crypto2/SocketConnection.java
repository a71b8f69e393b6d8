/*
 * Opens a TCP socket to a host and port and wraps its streams in DataOutputStream and
 * DataInputStream, which are public fields that callers read and write directly. Both constructors
 * turn resolution and I/O failures into SecureException: the first passes on the caught
 * exception's message, the second uses its own decoded text. close releases input, output, then
 * socket, nulling each field once it is closed.
 */
package app.crypto2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

import app.text.ByteStringDecoder;

public final class SocketConnection {

   public Socket socket = null;
   public DataOutputStream output = null;
   public DataInputStream input = null;

   public SocketConnection(String host, int port) throws SecureException {
      try {
         // getByName accepts either a host name or a literal IP address string, and throws
         // UnknownHostException when it cannot resolve it.
         InetAddress address = InetAddress.getByName(host);
         socket = new Socket(address, port);

      } catch (UnknownHostException e) {
         String message = e.getMessage();
         throw new SecureException(message);
      } catch (IOException e) {
         String message = e.getMessage();
         throw new SecureException(message);
      }

      try {
         output = new DataOutputStream(socket.getOutputStream());
      } catch (IOException e) {
         String message = e.getMessage();
         throw new SecureException(message);
      }

      try {
         input = new DataInputStream(socket.getInputStream());
      } catch (IOException e) {
         String message = e.getMessage();
         throw new SecureException(message);
      }
   }


   public SocketConnection(String host, int port, String cert, int timeout) throws SecureException {
      try {
         InetAddress address = InetAddress.getByName(host);
         socket = new Socket(address, port);

      } catch (UnknownHostException e) {
         throw new SecureException(ByteStringDecoder.decode(""));
      } catch (IOException e) {
         throw new SecureException(XorStringDecoderOne.decode(""));
      }

      try {
         output = new DataOutputStream(socket.getOutputStream());
      } catch (IOException e) {
         throw new SecureException(ByteStringDecoder.decode(""));
      }

      try {
         input = new DataInputStream(socket.getInputStream());
      } catch (IOException e) {
         throw new SecureException(XorStringDecoderOne.decode(""));
      }

      try {
         // The read timeout is fixed at 300000 ms, five minutes, so a read on input that waits
         // longer throws SocketTimeoutException.
         socket.setSoTimeout(300000);
      } catch (SocketException e) {
         throw new SecureException(ByteStringDecoder.decode(""));
      }
   }

   /**
    * The first IOException ends the method, so later resources stay open and keep non-null fields.
    * Calling close again retries only the steps that are still pending, because a field is nulled
    * just after its own close succeeds.
    */
   public final void close() throws SecureException {
      if (input != null) {
         try {
            input.close();
            input = null;
         } catch (IOException e) {
            throw new SecureException(XorStringDecoderOne.decode("") + e.getMessage());
         }
      }

      if (output != null) {
         try {
            output.close();
            output = null;
         } catch (IOException e) {
            throw new SecureException(ByteStringDecoder.decode("") + e.getMessage());
         }
      }

      if (socket != null) {
         try {
            socket.close();
            socket = null;
         } catch (IOException e) {
            throw new SecureException(XorStringDecoderOne.decode("") + e.getMessage());
         }
      }
   }

}
