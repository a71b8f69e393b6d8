package app.core;

/**
 * Failure of the crypto library, with its error code (0 when none was given).
 */
public class CoreException extends Exception {
   public final int code;

   public CoreException() {
      this.code = 0;
   }

   public CoreException(int code) {
      super(Integer.toString(code));
      this.code = code;
   }

   public CoreException(String message) {
      super(message);
      this.code = 0;
   }

   public CoreException(int code, String message) {
      super(message);
      this.code = code;
   }
}
