package com.melvivio.nfilter;

public class ResourceNames {

    // The library's literals were blanked before this decoder was lost; it hands its argument back unchanged.
    public static String decode(String encoded) {
        return encoded;
    }
}
