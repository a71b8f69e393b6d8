/*
 * CoreException subtype that SocketConnection throws, built with no message, a numeric code as
 * text, or a message.
 */
package app.crypto2;

import app.core.CoreException;

public final class SecureException extends CoreException {

   public SecureException() {}

   public SecureException(int code) {
      super(Integer.toString(code));
   }

   public SecureException(String message) {
      super(message);
   }
}
