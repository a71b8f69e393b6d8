package com.melvivio.nfilter;

public class StringDecoder {

    // The library's literals were blanked before this decoder was lost; it hands its argument back unchanged.
    public static String decryptString(String encoded) {
        return encoded;
    }
}
