package com.melvivio.nfilter;

public class StringTable {

    // The library's literals were blanked before this decoder was lost; it hands its argument back unchanged.
    public static String get(String encoded) {
        return encoded;
    }
}
