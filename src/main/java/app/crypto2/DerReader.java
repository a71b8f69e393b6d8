package app.crypto2;

import java.io.Serializable;

import app.core.CoreException;

public final class DerReader implements Serializable {
   // Reads a tag 0x06 element; consumed covers tag, length header and content
   public static TlvResult readOctetString(int index, byte[] data) throws CoreException {
      int start = index;
      byte tag = data[index++];

      if (tag != 0x6) {
         throw new CoreException(XorStringDecoderTwo.decode(""));
      }

      TlvResult tlv = readLength(index, data);
      index += tlv.consumed;

      byte[] value = new byte[tlv.length];
      System.arraycopy(data, index, value, 0, tlv.length);
      tlv.data = value;

      tlv.consumed = index + tlv.length - start;
      return tlv;
   }

   // Reads a sequence header; consumed covers tag and length header only
   public static TlvResult readSequence(int index, byte[] data) throws CoreException {
      byte tag = data[index++];

      if (tag != 0x30) {
         throw new CoreException(new StringBuilder()
                 .insert(0, XorStringDecoderTwo.decode(""))
                 .append(data[index])
                 .append(BerParser.decodeString(""))
                 .append(index)
                 .append(XorStringDecoderTwo.decode(""))
                 .toString());
      }

      TlvResult result = readLength(index, data);
      result.consumed += 1;
      return result;
   }

   // DER length header
   public static TlvResult readLength(int index, byte[] data) {
      TlvResult result = new TlvResult();
      int start = index;
      byte tag = data[index++];

      if ((tag & 0xFF) < 0x80) {
         //
         // If the top Bit is Not set, it is a single Byte data Length
         //
         result.length = 0xFF & tag;
      } else {
         int form = tag & 0xFF;

         if (form == 0x81) {
            //
            // If Length is 81 0x??, it means content Length is produced by next 0x?? so plus 1 byte
            //
            result.length = data[index++] & 0xFF;
         } else if (form == 0x82) {
            //
            // 82 0x?? 0x??, content Length is produced by extra 2 byte
            //
            result.length = (data[index++] & 0xFF) * 256 + (data[index++] & 0xFF);
         } else if (form == 131) {
            //
            // 83 0x?? 0x?? 0x??, content Length is produced by extra 3 byte
            //
            int dataLen = 0xFF & data[index++];
            int dataLen2 = 0xFF & data[index++];
            dataLen2 = dataLen2 * 256 + (0xFF & data[index++]);
            result.length = dataLen2 + dataLen * 256 * 256;
         } else {
            // Any other long form: four length bytes follow, the first one is skipped
            index++;
            int dataLen = 0xFF & data[index++];
            int dataLen2 = 0xFF & data[index++];
            dataLen2 = dataLen2 * 256 + (0xFF & data[index++]);
            result.length = dataLen2 + dataLen * 256 * 256;
         }
      }

      result.consumed = index - start;
      return result;
   }
}
