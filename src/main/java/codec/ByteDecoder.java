package codec;

import android.util.Base64;

/**
 * Turns the licence text into its bytes (version, signature, payload).
 */
public final class ByteDecoder {
    public static byte[] decode(byte[] text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
