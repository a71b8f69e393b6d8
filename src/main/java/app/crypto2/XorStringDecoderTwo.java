package app.crypto2;

import java.io.Serializable;

public final class XorStringDecoderTwo implements Serializable {
   // Hidden-string decoder: its literals were blanked in the first commit, so nothing is decoded and the argument comes back unchanged.
   public static String decode(String value) {
      return value;
   }
}
