/*
 * Static byte helpers: a hex digest, cipher encryption returned as hex, and element-wise XOR, AND
 * and OR of two byte arrays. Algorithm and transformation names are decoded at run time through
 * NSaferCryptoHelper and DigestNames. getInstance offers a lazily created shared object, although
 * the helpers are static and need no instance.
 */
package com.melvivio.nfilter;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils
{
    public static CryptoUtils instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static CryptoUtils getInstance() {
        if (instance == null) {
            instance = new CryptoUtils();
        }
        return instance;
    }

    public static String digestToHex(byte[] digestBytes) {
        StringBuffer buffer;
        int i;
        try {
            MessageDigest digest = MessageDigest.getInstance(NSaferCryptoHelper.decodeString(""));
            digest.update(digestBytes);
            byte[] hashBytes = digest.digest();
            buffer = new StringBuffer();
            for (i = 0; i < hashBytes.length; i++) {
                // Adding 0x100 forces a three-digit hex value, so dropping the first digit keeps
                // the leading zero: byte 0x0A gives 266, then "10a", then "0a".
                buffer.append(Integer.toString((hashBytes[i] & 0xFF) + 0x100, 16).substring(1));
            }
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
            buffer = null;
        }
        return buffer.toString();
    }

    public static String aesEncryptToHex(byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, NSaferCryptoHelper.decodeString(""));
        Cipher cipher = Cipher.getInstance(DigestNames.decode(""));
        // Encrypts the whole input in one doFinal call, using the key bytes directly as key
        // material.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] encrypted = cipher.doFinal(data);
        String hex = null;
        int i;
        // An empty cipher output returns null rather than an empty string.
        if (encrypted != null && encrypted.length != 0) {
            StringBuffer buffer = new StringBuffer(encrypted.length * 2);
            for (i = 0; i < encrypted.length; i++) {
                // For each byte, keeps the last two characters of the decoded prefix followed by
                // the byte's hex digits. For 0xFF the hex is "ff" and that is the result, while a
                // one-digit byte takes one character from the prefix.
                String output = (new StringBuilder()).insert(0, DigestNames.decode("")).append(java.lang.Integer.toHexString(encrypted[i] & 0xFF)).toString();
                int lastIndex = output.length();
                buffer.append(output.substring(lastIndex - 2));
            }
            hex = buffer.toString();
        }
        return hex;
    }

    public static byte[] xorBytes(byte[] first, byte[] second) {
        // The result has the shorter length: for inputs of length 3 and 5, only the first three
        // bytes are XORed and returned.
        byte[] res = new byte[first.length > second.length ? second.length : first.length];
        int i = 0;

        for (; i < first.length && i < second.length; i++) {
            res[i] = (byte)(first[i] ^ second[i]);
        }
        return res;
    }

    public static byte[] andBytes(byte[] first, byte[] second) {
        // The result takes the longer length, but only indices present in both inputs are
        // combined, so for lengths 2 and 3 the third byte stays zero.
        byte[] res = new byte[first.length < second.length ? second.length : first.length];
        int i = 0;
        for (; i < first.length && i < second.length; i++) {
            res[i] = (byte)(first[i] & second[i]);
        }
        return res;
    }

    public static byte[] orBytes(byte[] first, byte[] second) {
        // Uses the same sizing as andBytes: the longer length, with the loop stopping at the end
        // of the shorter input.
        byte[] res = new byte[first.length < second.length ? second.length : first.length];
        int i = 0;
        for (; i < first.length && i < second.length; i++) {
            res[i] = (byte)(first[i] | second[i]);
        }
        return res;
    }
}
