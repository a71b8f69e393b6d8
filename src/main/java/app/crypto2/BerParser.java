/*
 * Walks a DER-style layout of nested sequences in a byte array and checks its shape, throwing
 * CoreException at the first tag it does not expect. Each element of the outer sequence is a
 * sequence that opens with a tag-0x06 value and may be followed by a sequence of entries. Each
 * entry pairs a tag-0x06 value with either a tag-0x16 string or a nested sequence that is skipped
 * whole. Offsets are ints, advanced by the consumed and length counts that DerReader returns.
 */
package app.crypto2;

import app.core.CoreException;

public final class BerParser {
   public BerParser(byte[] data) throws CoreException {
      TlvResult outer = DerReader.readSequence(0, data);
      int totalLen = outer.length;
      int index = outer.consumed;

      // Because this is a do-while, an empty outer sequence still attempts one element read.
      do {
         // Each element is a sequence starting with a tag 0x06 value
         TlvResult element = DerReader.readSequence(index, data);
         int elementLen = element.length;
         // Example: an element at index 2 with header 30 05, holding 06 03 plus three bytes, gives
         // position 4, then 9 after the 0x06 read. temp is then 7, equal to 2 + 5, so the entry
         // branch is skipped.
         int position = element.consumed + index;

         TlvResult octet = DerReader.readOctetString(position, data);
         byte[] value = new byte[octet.length];
         System.arraycopy(octet.data, 0, value, 0, octet.length);
         position += octet.consumed;
         int temp = position - index;

         // Process inner contents while the element has bytes left
         if (temp < element.consumed + elementLen) {
            TlvResult seq = DerReader.readSequence(position, data);
            int cursor = position + seq.consumed;

            do {
               // Parse nested sequence
               int entryStart = DerReader.readSequence(cursor, data).consumed + cursor;

               TlvResult subOctet = DerReader.readOctetString(entryStart, data);
               byte[] subValue = new byte[subOctet.length];
               System.arraycopy(subOctet.data, 0, subValue, 0, subOctet.length);
               int valueStart = entryStart + subOctet.consumed;

               // The byte after the entry's 0x06 value picks the branch: 0x16 reads a
               // length-prefixed string, 0x30 skips a nested sequence, and any other tag throws.
               byte tag = data[valueStart];
               int type = 0xFF & tag;
               int valueEnd;

               if (type == 0x16) {
                  // Tag 0x16 string value
                  int lengthStart = valueStart + 1;
                  if (tag != 0x16) {
                     throw new CoreException(XorStringDecoderTwo.decode(""));
                  }

                  TlvResult subTlv = DerReader.readLength(lengthStart, data);
                  int contentStart = lengthStart + subTlv.consumed;
                  int contentLen = subTlv.length;
                  byte[] result = new byte[contentLen];
                  subTlv.data = result;
                  System.arraycopy(data, contentStart, result, 0, contentLen);

                  int copyLen = subTlv.length;
                  subTlv.consumed = contentStart + copyLen - valueStart;
                  byte[] resData = new byte[copyLen];
                  System.arraycopy(subTlv.data, 0, resData, 0, copyLen);
                  valueEnd = subTlv.consumed + valueStart;
               } else {
                  if (type != 0x30) {
                     throw new CoreException(XorStringDecoderTwo.decode(""));
                  }

                  // Nested sequence
                  TlvResult subTlv = DerReader.readSequence(valueStart, data);
                  int contentStart = subTlv.consumed + valueStart;
                  // The nested sequence's contents are not parsed; the cursor jumps straight to
                  // its end.
                  valueEnd = subTlv.length + contentStart;
               }

               cursor = valueEnd;

               if (cursor < 0) {
                  throw new CoreException(XorStringDecoderTwo.decode(""));
               }

               temp = cursor - index;
            } while (temp < seq.consumed + elementLen);
         }

         // Moves index to where this element's parsing stopped, which is the start of the next
         // sibling.
         index += temp;

         // Lengths from readLength are never negative, so a negative index can only mean the int
         // sum wrapped.
         if (index < 0) {
            throw new CoreException(decodeString(""));
         }
      } while (index < outer.consumed + totalLen);
   }

   /**
    * Unmasks from the last char backwards: that char is XORed with 0x43, the one before it with
    * 0x60, and so on alternating. Because it uses XOR, applying it twice returns the input.
    */
   public static String decodeString(String value) {
      char[] buf = new char[value.length()];
      int index = buf.length - 1;

      while (index >= 0) {
         char c = value.charAt(index);
         buf[index] = (char) (c ^ 0x43);
         int next = index - 1;

         if (next < 0) {
            break;
         }

         char prev = value.charAt(next);
         buf[next] = (char) (prev ^ 0x60);
         index = next - 1;
      }

      return new String(buf);
   }
}
