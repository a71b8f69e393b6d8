/*
 * Encrypts bytes with a public key given as Base64 text and returns the ciphertext as hexadecimal.
 * The algorithm and transformation names come from string helpers. The key is decoded by a native
 * Base64 routine and read as an X.509 encoded public key. Any of the six listed checked exceptions
 * is printed to standard output and turned into a null return. A lazily created shared instance is
 * also available.
 */
package com.melvivio.nfilter;

import com.melvivio.nfilter.util.NFilterUtils;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaEncryptor {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static RsaEncryptor sharedInstance;

    public static RsaEncryptor getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new RsaEncryptor();
        }
        return sharedInstance;
    }

    /**
     * Static, so it needs no instance. It returns null instead of throwing for the caught
     * exception types, so callers must check for null; other runtime exceptions still propagate.
     */
    public static String encryptWithPublicKey(String publicKey, byte[] entity) {
        // Holds the message prefix; each catch block appends the exception text and prints the
        // whole builder.
        StringBuilder stringBuilder = new StringBuilder(ResourceNames.decode(""));
        try {
            KeyFactory instance = KeyFactory.getInstance(StringDecoder.decryptString(""));
            NSaferCryptoHelper encoder = new NSaferCryptoHelper();
            // The key text must be the Base64 form of an X.509 SubjectPublicKeyInfo structure for
            // generatePublic to accept it.
            byte[] decoded = encoder.nativeLib.N_Base64Decode(publicKey);
            PublicKey publicRSAKey = instance.generatePublic(new X509EncodedKeySpec(decoded));
            Cipher instance2 = Cipher.getInstance(ResourceNames.decode(""));
            // Mode 1 is Cipher.ENCRYPT_MODE, the public key encrypts.
            instance2.init(1, publicRSAKey);
            // The output is hex text, so the returned String is twice as long as the ciphertext in
            // bytes.
            return new String(NFilterUtils.toHex(instance2.doFinal(entity)));
        } catch (NoSuchAlgorithmException e2) {
            stringBuilder.append(new StringBuilder().insert(0, StringDecoder.decryptString("")).append(e2.getMessage()).toString());
            System.out.println(stringBuilder);
            return null;
        } catch (NoSuchPaddingException e3) {
            stringBuilder.append(new StringBuilder().insert(0, ResourceNames.decode("")).append(e3.getMessage()).toString());
            System.out.println(stringBuilder);
            return null;
        } catch (InvalidKeySpecException e4) {
            stringBuilder.append(new StringBuilder().insert(0, StringDecoder.decryptString("")).append(e4.getMessage()).toString());
            System.out.println(stringBuilder);
            return null;
        } catch (InvalidKeyException e5) {
            stringBuilder.append(new StringBuilder().insert(0, ResourceNames.decode("")).append(e5.getMessage()).toString());
            System.out.println(stringBuilder);
            return null;
        } catch (IllegalBlockSizeException e6) {
            stringBuilder.append(new StringBuilder().insert(0, StringDecoder.decryptString("")).append(e6.getMessage()).toString());
            System.out.println(stringBuilder);
            return null;
        } catch (BadPaddingException e7) {
            stringBuilder.append(new StringBuilder().insert(0, ResourceNames.decode("")).append(e7.getMessage()).toString());
            System.out.println(stringBuilder);
            return null;
        }
    }
}
