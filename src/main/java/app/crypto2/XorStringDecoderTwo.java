package app.crypto2;

public final class XorStringDecoderTwo {
   public static String decode(final String value) {
      char[] buf = new char[value.length()];
      int index = buf.length - 1;

      while (index >= 0) {
         char c = value.charAt(index);
         buf[index] = (char) (c ^ 0x1d);
         int next = index - 1;

         if (next < 0) {
            break;
         }

         buf[next] = (char) (value.charAt(next) ^ 0x55);
         index = next - 1;
      }

      return new String(buf);
   }
}
