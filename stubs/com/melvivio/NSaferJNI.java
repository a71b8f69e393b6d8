// Stand-in for the keypad's native nSafer library (NSaferJNI and its .so): the same calls done with javax.crypto.
package com.melvivio;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key pairs are EC P-256 (public X.509, private PKCS#8), derived keys are SHA-256 of the ECDH secret, the cipher is
 * AES-GCM with its 12-byte IV in front, signatures are HMAC-SHA256, and the seeded generators draw from an
 * HMAC-SHA256 stream of their seed. A failed call returns null and leaves its reason in {@link #N_GetStatusCode()}.
 */
public class NSaferJNI {
    public static final int STATUS_OK = 0;
    public static final int STATUS_BAD_INPUT = 1;
    public static final int STATUS_CRYPTO = 2;

    private static final int IV_LENGTH = 12;
    private int statusCode = STATUS_OK;

    public int N_GetStatusCode() {
        return statusCode;
    }

    public String N_Base64Encode(byte[] data) {
        if (data == null) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        statusCode = STATUS_OK;
        return Base64.getEncoder().encodeToString(data);
    }

    public byte[] N_Base64Decode(String text) {
        try {
            byte[] decoded = Base64.getDecoder().decode(text.trim());
            statusCode = STATUS_OK;
            return decoded;
        } catch (RuntimeException e) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
    }

    /** Returns {public key, private key}. */
    public byte[][] N_GenerateKeypair(int algorithm, int curve) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), new SecureRandom());
            KeyPair pair = generator.generateKeyPair();
            statusCode = STATUS_OK;
            return new byte[][]{pair.getPublic().getEncoded(), pair.getPrivate().getEncoded()};
        } catch (GeneralSecurityException e) {
            statusCode = STATUS_CRYPTO;
            return new byte[2][];
        }
    }

    /** The key both sides derive from one side's public key and the other side's private key. */
    public byte[] N_DeriveKey(int algorithm, int curve, byte[] peerPublicKey, byte[] ownPrivateKey) {
        if (peerPublicKey == null || ownPrivateKey == null) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        try {
            KeyFactory factory = KeyFactory.getInstance("EC");
            PublicKey peer = factory.generatePublic(new X509EncodedKeySpec(peerPublicKey));
            PrivateKey own = factory.generatePrivate(new PKCS8EncodedKeySpec(ownPrivateKey));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(own);
            agreement.doPhase(peer, true);
            byte[] key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            statusCode = STATUS_OK;
            return key;
        } catch (GeneralSecurityException | RuntimeException e) {
            statusCode = STATUS_CRYPTO;
            return null;
        }
    }

    public byte[] N_Encrypt(int algorithm, byte[] key, byte[] data) {
        if (key == null || data == null) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data);
            statusCode = STATUS_OK;
            return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
        } catch (GeneralSecurityException e) {
            statusCode = STATUS_CRYPTO;
            return null;
        }
    }

    public byte[] N_Decrypt(int algorithm, byte[] key, byte[] data) {
        if (key == null || data == null || data.length <= IV_LENGTH) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            statusCode = STATUS_OK;
            return plain;
        } catch (GeneralSecurityException e) {
            statusCode = STATUS_CRYPTO;
            return null;
        }
    }

    public byte[] N_Sign(int algorithm, byte[] key, byte[] data) {
        if (key == null || data == null) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        statusCode = STATUS_OK;
        return hmac(key, data);
    }

    /** The numbers 0..size-1 in an order drawn from the seed. */
    public byte[] N_GenPermutation(byte[] seed, int size) {
        if (seed == null || size <= 0 || size > 256) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        byte[] stream = stream(seed, "permutation", size * 4);
        byte[] order = new byte[size];
        for (int i = 0; i < size; i++) {
            order[i] = (byte) i;
        }
        for (int i = size - 1; i > 0; i--) {
            int j = Integer.remainderUnsigned(ByteBuffer.wrap(stream, i * 4, 4).getInt(), i + 1);
            byte swap = order[i];
            order[i] = order[j];
            order[j] = swap;
        }
        statusCode = STATUS_OK;
        return order;
    }

    /** Two different key positions between first and last (both included) for the keypad's blank keys. */
    public byte[] N_GenKeyGapString(byte[] seed, int first, int last) {
        if (seed == null || last <= first) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        byte[] positions = N_GenPermutation(seed, last - first + 1);
        return new byte[]{(byte) (first + (positions[0] & 0xff)), (byte) (first + (positions[1] & 0xff))};
    }

    /** A pad length between min and max (both included) and a position inside that pad. */
    public byte[] N_GenPadString(byte[] seed, int min, int max) {
        if (seed == null || max < min) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        byte[] stream = stream(seed, "pad", 2);
        int length = min + (stream[0] & 0xff) % (max - min + 1);
        statusCode = STATUS_OK;
        return new byte[]{(byte) length, (byte) ((stream[1] & 0xff) % length)};
    }

    public byte[] N_GenRandFromSeed(byte[] seed, int length) {
        if (seed == null || length < 0) {
            statusCode = STATUS_BAD_INPUT;
            return null;
        }
        statusCode = STATUS_OK;
        return stream(seed, "random", length);
    }

    private static byte[] stream(byte[] seed, String label, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int counter = 0; out.size() < length; counter++) {
            byte[] block = hmac(seed, (label + counter).getBytes());
            out.write(block, 0, block.length);
        }
        return Arrays.copyOf(out.toByteArray(), length);
    }

    private static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
