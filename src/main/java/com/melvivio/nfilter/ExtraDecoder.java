/*
 * Turns null into the empty string and returns any other value unchanged.
 */
package com.melvivio.nfilter;

public class ExtraDecoder {
    public static String orEmpty(String value) {
        boolean hasValue = value != null && value.length() > 0;
        return hasValue ? value : "";
    }
}
