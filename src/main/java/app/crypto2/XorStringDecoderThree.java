/*
 * Same alternating scheme: the last char and every second one before it are XORed with 0x2a, the
 * rest with 0x70.
 */
package app.crypto2;

public final class XorStringDecoderThree {
   public static String decode(String value) {
      char[] buf = new char[value.length()];
      int index = buf.length - 1;

      while (index >= 0) {
         char c = value.charAt(index);
         buf[index] = (char) (c ^ 0x2a);
         int next = index - 1;

         if (next < 0) {
            break;
         }

         buf[next] = (char) (value.charAt(next) ^ 0x70);
         index = next - 1;
      }

      return new String(buf);
   }
}
