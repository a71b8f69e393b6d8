/*
 * Base holder for a parsed license: a subclass fills productInfo and restrictions in place,
 * features stays null until a FEATURE array is parsed, and payload keeps the verified text.
 */
package app.license;

public class LicenseData {
    public final ProductInfo productInfo = new ProductInfo();
    public final LicenseRestrictions restrictions = new LicenseRestrictions();
    public Feature[] features = null;
    public String payload;

    // Reverses the alternating per-character XOR applied to obfuscated strings
    public static String unscramble(String str) {
        char[] buffer = new char[str.length()];
        int i = str.length() - 1;
        int xorKey = 9;

        // The string is processed in pairs from the end: for length 3, indices 2 and 0 use 0x34
        // and index 1 uses xorKey. An empty input gives an empty string.
        if (i >= 0) {
            int index = i;

            do {
                char ch = str.charAt(index);
                --index;

                buffer[index + 1] = (char) (ch ^ 0x34);
                if (index < 0) break;

                ch = str.charAt(index);
                --index;
                buffer[index + 1] = (char) (ch ^ xorKey);
            } while (index >= 0);
        }

        return new String(buffer);
    }
}
