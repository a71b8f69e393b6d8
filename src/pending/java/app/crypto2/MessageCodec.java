/*
 * Packs and unpacks length-prefixed byte messages. buildMessage writes two key bytes, a two-byte
 * big-endian length, the wrapped key, and a one-byte signature length before the signature.
 * readHeader and extractPayload read fields with two-byte lengths, and readBody reads the field
 * after a one-byte-length prefix. decryptMessage walks the same layout to a third two-byte-length
 * field, decrypts it with SymmetricDecryptor and strips trailing padding.
 */
package app.crypto2;

import app.core.BaseCodec;
import app.core.CoreException;

public class MessageCodec extends BaseCodec {

   public static byte[] buildMessage(String key, byte[] wrappedKey, byte[] signature) throws CoreException {
      if (wrappedKey == null) {
         throw new CoreException("");
      }

      int length = wrappedKey.length;
      int sigLen = signature.length;

      // The fixed offsets assume a wrappedKey of at most 40 bytes, filling offsets 4 to 43. key
      // must yield at least two bytes from getBytes.
      byte[] swift = new byte[45 + sigLen];
      byte[] keyBytes = key.getBytes();

      for (int i = 0; i < 2; ++i) {
         swift[i] += keyBytes[i];
      }

      // Example: a 40-byte wrappedKey and a 128-byte signature give 169, stored as 0x00 0xA9; byte
      // 44 holds 0x80 and the array is 173 bytes long.
      swift[2] = (byte) (1 + length + sigLen >>> 8 & 0xFF);
      swift[3] = (byte) (length + 1 + sigLen & 255);

      System.arraycopy(wrappedKey, 0, swift, 4, wrappedKey.length);
      swift[44] = (byte) (sigLen & 255);

      System.arraycopy(signature, 0, swift, 45, signature.length);
      return swift;
   }

   public static byte[] extractPayload(byte[] rsa) {
      byte[] wrappedKey = readHeader(rsa);
      int preKeyStart = wrappedKey.length + 2;

      // Example: the source 00 02 aa bb 00 03 c1 c2 c3 gives header aa bb, preKeyStart 4, a length
      // of 3 and the payload c1 c2 c3.
      int preKeyLen = (rsa[preKeyStart++] & 0xFF) * 256 + (rsa[preKeyStart++] & 0xFF);
      byte[] preKey = new byte[preKeyLen];
      System.arraycopy(rsa, preKeyStart, preKey, 0, preKeyLen);

      return preKey;
   }

   /**
    * Each length field is checked against the message size before use, and a breach throws
    * CoreException.
    */
   public static byte[] decryptMessage(byte[] message, byte[] key, byte[] wrappedKey) throws CoreException {
      if (key == null) {
         throw new CoreException("");
      }

      if (wrappedKey == null) {
         throw new CoreException("");
      }

      // Header with a one-byte length prefix
      byte[] prefix;
      if (message.length == 0) {
         prefix = null;
      } else {
         // The length byte is signed, so values 0x80 and above read as negative and are rejected;
         // prefixes are therefore at most 127 bytes.
         byte prefixLen = message[0];
         if (prefixLen < 0 || prefixLen > message.length - 1) {
            throw new CoreException("");
         }
         prefix = new byte[prefixLen];
         System.arraycopy(message, 1, prefix, 0, prefixLen);
      }

      byte[] body = readBody(message);
      if (prefix == null || body == null) {
         throw new CoreException("");
      }

      // Skips the length byte, the prefix, the two body-length bytes and the body to reach the
      // two-byte length of the encrypted part.
      int index = prefix.length + 1 + body.length + 2;
      if (index < 0 || index > message.length - 2) {
         throw new CoreException("");
      }
      int signLen = (message[index] & 0xFF) * 256 + (message[index + 1] & 0xFF);
      if (signLen > message.length - index - 2) {
         throw new CoreException("");
      }

      byte[] signKey = new byte[signLen];
      byte[] aes = new byte[signLen];
      System.arraycopy(message, index + 2, signKey, 0, signLen);

      SymmetricDecryptor decryptor = new SymmetricDecryptor();
      aes = SymmetricDecryptor.decrypt(signKey, key, wrappedKey);

      // Last byte holds the padding length
      byte pad = aes[aes.length - 1];
      if (pad < 0 || pad > 16 || pad > aes.length) {
         throw new CoreException("");
      }

      byte[] res = new byte[aes.length - pad];
      System.arraycopy(aes, 0, res, 0, aes.length - pad);
      return res;
   }


   /**
    * There is no bounds check: a source shorter than 2 + length throws from the array access.
    */
   public static byte[] readHeader(byte[] source) {
      int length = (source[0] & 0xFF) * 256 + (source[1] & 0xFF);
      byte[] header = new byte[length];
      System.arraycopy(source, 2, header, 0, length);
      return header;
   }

   /**
    * Returns null instead of throwing on a layout breach or an empty array, and decryptMessage
    * turns that null into CoreException.
    */
   public static byte[] readBody(byte[] rsa) {
      // Header with a one-byte length prefix
      byte[] prefix;
      if (rsa.length == 0) {
         prefix = null;
      } else {
         byte prefixLen = rsa[0];
         if (prefixLen < 0 || prefixLen > rsa.length - 1) {
            return null;
         }
         prefix = new byte[prefixLen];
         System.arraycopy(rsa, 1, prefix, 0, prefixLen);
      }

      if (rsa.length != 0) {
         int signLen = prefix.length;
         // Needs room for the length byte, the prefix and the two body-length bytes; for example,
         // a 5-byte prefix requires at least 8 bytes.
         if (signLen + 3 <= rsa.length) {
            int type = signLen + 1;
            signLen = (rsa[type++] & 0xFF) * 256 + (rsa[type++] & 0xFF);
            if (signLen > rsa.length - type) {
               return null;
            }
            byte[] body = new byte[signLen];
            System.arraycopy(rsa, type, body, 0, signLen);
            return body;
         }
      }

      return null;
   }
}
