/*
 * Result of one DerReader read: content length, consumed bytes, optional content.
 */
package app.crypto2;

public final class TlvResult {
   public int length;
   /**
    * Counts header bytes only for readSequence and readLength, but the whole element for
    * readOctetString.
    */
   public int consumed;
   public byte[] data;

   public TlvResult() {

   }

   public TlvResult(int length) {
      this.data = new byte[length];
   }
}
