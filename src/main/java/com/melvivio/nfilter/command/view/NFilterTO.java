/*
 * Plain data holder with public fields, plus a static character-wise XOR string decoder.
 */
package com.melvivio.nfilter.command.view;

public class NFilterTO {
    public String name;
    public String code;
    public String summary;
    public String details;
    public String label;
    public byte[] payload;
    public int length;
    public long timestamp = 0;
    public boolean enabled = false;
    public String text;

    // 1. 암호화된 문자열을 인자로 받음
    // 2. 복호화된 문자열을 반환해줌

    public static String decodeText(String key) {
        // Walks backward from the last character, XORing alternately with 0x2B and 0x22, so the
        // key is set by position from the end. For length 3, indices 2 and 0 use 0x2B and index 1
        // uses 0x22.
        char[] result = new char[key.length()];

        int tmp = key.length();
        for (int i = tmp - 1; i >= 0;) {

            tmp = key.charAt(i);
            tmp = tmp ^ 0x2B;

            result[i] = (char) tmp;

            i -= 1;
            if (i < 0) {
                break;
            }

            tmp = key.charAt(i);
            tmp = tmp ^ 0x22;

            result[i] = (char) tmp;

            i -= 1;
        }

        return new String(result);
    }
}
