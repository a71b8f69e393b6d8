/*
 * Pool of byte arrays; create returns a new 4096-byte array.
 */
package app.buffer;

public final class ByteArrayPool extends BasePool<byte[]> {
   public ByteArrayPool() {
      super(128);
   }

   @Override
   public final Object create() {
      return new byte[4096];
   }
}
