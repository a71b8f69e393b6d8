/*
 * Decrypts a buffer with sym_decrypt on the KSNative object. signKey, key and wrappedKey must each
 * be non-null and non-empty, or CoreException(-8002) is thrown. The output buffer is the input
 * length plus 256 bytes. A positive return is the plaintext length, and those bytes are copied out
 * before the buffer is zeroed; zero or negative becomes a CoreException with the code and
 * errorMessage's text.
 */
package app.crypto2;

import com.raonsecure.crypto.KSNative;

import java.util.Arrays;

import app.core.CoreException;

public final class SymmetricDecryptor {

   public static byte[] decrypt(byte[] signKey, byte[] key, byte[] wrappedKey) throws CoreException {
      if (signKey != null && signKey.length != 0) {
         if (key != null && key.length != 0) {
            if (wrappedKey != null && wrappedKey.length != 0) {
               if (signKey.length != 0 && wrappedKey.length != 0 && key.length != 0) {
                  byte[] output = new byte[signKey.length + 128 * 2];

                  KSNative nativeLoader = KSNative.a();
                  // Arguments are the output, then signKey as input, wrappedKey, then key, each
                  // followed by its length. The trailing 2, 2, 1 are the same on every call.
                  int len = nativeLoader.sym_decrypt(
                          output,
                          signKey, signKey.length,
                          wrappedKey, wrappedKey.length,
                          key, key.length,
                          2, 2, 1
                  );

                  if (len <= 0) {
                     String errorMesage = CryptoUtils.errorMessage(len);
                     throw new CoreException(len, XorStringDecoderOne.decode("") + errorMesage);
                  } else {
                     byte[] result = new byte[len];
                     System.arraycopy(output, 0, result, 0, len);
                     // wipe the working buffer
                     Arrays.fill(output, (byte) 0x0);
                     return result;
                  }
               } else {
                  throw new CoreException(-8002);
               }
            } else {
               throw new CoreException(-8002);
            }
         } else {
            throw new CoreException(-8002);
         }
      } else {
         throw new CoreException(-8002);
      }
   }

}
