/*
 * Undoes an alternating XOR mask, working from the last char back. That char and every second one
 * before it use 0x79, the others 0x63, and the output has the input's length.
 */
package app.crypto2;

import java.io.Serializable;

public final class XorStringDecoderOne implements Serializable {
   public static String decode(String value) {
      char[] buf = new char[value.length()];
      int index = buf.length - 1;

      while (index >= 0) {
         char c = value.charAt(index);
         buf[index] = (char) (c ^ 0x79);
         int next = index - 1;

         if (next < 0) {
            break;
         }

         buf[next] = (char) (value.charAt(next) ^ 0x63);
         index = next - 1;
      }

      return new String(buf);
   }
}
