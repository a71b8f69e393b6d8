/*
 * Unboxes a Byte array into a new byte array of the same length.
 */
package app.realm.util;

public final class ByteArrays {
  public static byte[] toPrimitive(Byte[] values) {
    byte[] bytes = new byte[values.length];

    for (int i = 0; i < values.length; ++i) {
      Byte value = values[i];
      // A null at any index throws IllegalArgumentException, so a partly filled array is never
      // returned.
      if (value == null) {
        throw new IllegalArgumentException("Byte arrays cannot contain null values.");
      }

      bytes[i] = value;
    }

    return bytes;
  }

}
