package app.text;

public final class ByteStringDecoder {
   // Hidden-string decoder: its literals were blanked in the first commit, so nothing is decoded and the argument comes back unchanged.
   public static String decode(String value) {
      return value;
   }
}
