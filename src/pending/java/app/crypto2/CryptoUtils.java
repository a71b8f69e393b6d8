/*
 * Two helpers over the native crypto layer. errorMessage builds text for a status code.
 * randomBytes fills a 12-byte buffer through getRandom on the KSNative object and turns a negative
 * status into a CoreException that carries the code and errorMessage's text.
 */
package app.crypto2;

import com.raonsecure.crypto.KSNative;

import app.core.CoreException;

public final class CryptoUtils {

   /**
    * Six codes get their own message and all others share a fallback. The text is a prefix, the
    * message, a separator, the numeric code, then a suffix, so -2501 ends in "-2501" plus the
    * suffix.
    */
   public static String errorMessage(int err) {
      StringBuilder sb = new StringBuilder();
      sb.insert(0, XorStringDecoderThree.decode(""));

      String message;
      if (err == -6114) {
         message = XorStringDecoderOne.decode("");
      } else if (err == -6069) {
         message = XorStringDecoderThree.decode("");
      } else if (err == -6066) {
         message = XorStringDecoderThree.decode("");
      } else if (err == -6062) {
         message = XorStringDecoderOne.decode("");
      } else if (err == -2511) {
         message = XorStringDecoderOne.decode("");
      } else if (err == -2501) {
         message = XorStringDecoderThree.decode("");
      } else {
         message = XorStringDecoderThree.decode("");
      }

      sb.append(message);
      sb.append(XorStringDecoderOne.decode(""));
      sb.append(err);
      sb.append(XorStringDecoderThree.decode(""));
      return sb.toString();
   }

   public static byte[] randomBytes() throws CoreException {
      byte[] random = new byte[12];
      KSNative ksn = KSNative.a();
      int step = ksn.getRandom(random, random.length);

      // Only a negative status counts as failure; zero or positive returns the buffer as filled.
      if (step < 0) {
         throw new CoreException(step, XorStringDecoderOne.decode("") + errorMessage(step));
      }

      return random;
   }
}
