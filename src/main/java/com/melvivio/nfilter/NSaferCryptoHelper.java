/*
 * Wraps the native NSaferJNI library for Base64, keypair generation, key derivation and signing,
 * and logs the native status code whenever a call returns null. It also holds a static character
 * decoder.
 */
package com.melvivio.nfilter;

import android.util.Log;

import com.melvivio.NSaferJNI;
import com.melvivio.nfilter.command.view.NFilterTO;

public class NSaferCryptoHelper {
    public byte[] encodedKey;
    /**
     * Read by logMessage as the log priority; it is fixed at 20000, so logMessage always takes the
     * Log.d branch.
     */
    public final int timeoutMillis = 20000;
    public NSaferJNI nativeLib = null;
    public byte[] signature = null;
    public byte[] keyData = null;
    public final byte[] logTag;

    public NSaferCryptoHelper() {
        logTag = LayoutController.decodeString("").getBytes();
        nativeLib = new NSaferJNI();
    }

    public final String encodeBase64(byte[] bArr) {
        return nativeLib.N_Base64Encode(bArr);
    }

    /**
     * Returns null, after logging the native status code, when either half of the native keypair
     * is null; otherwise it returns both halves.
     */
    public final byte[][] generateKeypair() {
        byte[][] generatedKey = nativeLib.N_GenerateKeypair(5, 2);

        if (generatedKey[0] == null) {
            logMessage(new StringBuilder().insert(0, NFilterTO.decodeText("")).append(nativeLib.N_GetStatusCode()).toString());
            return null;
        }

        if (generatedKey[1] == null) {
            logMessage(new StringBuilder().insert(0, NFilterTO.decodeText("")).append(nativeLib.N_GetStatusCode()).toString());
            return null;
        }

        return generatedKey;
    }

    public final void logMessage(String message) {
        int priority = timeoutMillis;
        if (40000 >= priority) {
            switch (priority) {
                case 10000:
                    Log.v(LayoutController.decodeString(""), message);
                    break;
                case 20000:
                    Log.d(NFilterTO.decodeText(""), message);
                    break;
                case 30000:
                    Log.i(LayoutController.decodeString(""), message);
                    break;
                case 40000:
                    Log.w(NFilterTO.decodeText(""), message);
                    break;
                case 50000:
                    Log.e(LayoutController.decodeString(""), message);
                    break;

            }
        }
    }

    /**
     * The result is kept in encodedKey rather than returned; a null result is logged with the
     * status code.
     */
    public final void deriveKey(byte[] serverYBytes, byte[] jsonBytes) {
        encodedKey =
            nativeLib.N_DeriveKey(5, 2,
                serverYBytes, jsonBytes);

        if (encodedKey == null) {
            logMessage(new StringBuilder().insert(0, NFilterTO.decodeText("")).append(nativeLib.N_GetStatusCode()).toString());
        }
    }

    /**
     * Passes the fixed type 7 to the native signer. A null signature is logged and returned
     * unchanged.
     */
    public final byte[] sign(byte[] bArr, byte[] bArr2) {
        byte[] N_Sign;
        N_Sign = nativeLib.N_Sign((short) 7, bArr, bArr2);
        if (N_Sign == null) {
            logMessage(new StringBuilder().insert(0, LayoutController.decodeString("")).append(nativeLib.N_GetStatusCode()).toString());
        }
        return N_Sign;
    }

    /**
     * Walks from the last character to the first, XORing with 124 and 85 alternately. For a length
     * of 3, index 2 gets 124, index 1 gets 85 and index 0 gets 124, so the pairing depends on the
     * string's length.
     */
    public static String decodeString(String c0) {
        int xorPrimary = 85, xorSecondary = 124;
        int length = c0.length();
        char[] charCArr = new char[length];
        int i = length - 1;
        while (i >= 0) {
            charCArr[i] = (char) (c0.charAt(i) ^ xorSecondary);
            i--;
            if (i < 0) {
                break;
            }
            charCArr[i] = (char) (c0.charAt(i) ^ xorPrimary);
            i--;
        }
        return new String(charCArr);
    }
}
