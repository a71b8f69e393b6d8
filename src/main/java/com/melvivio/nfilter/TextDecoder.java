package com.melvivio.nfilter;

public class TextDecoder {

    // The library's literals were blanked before this decoder was lost; it hands its argument back unchanged.
    public static String decode(String encoded) {
        return encoded;
    }
}
