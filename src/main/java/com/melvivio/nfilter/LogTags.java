package com.melvivio.nfilter;

public class LogTags {

    // The library's literals were blanked before this decoder was lost; it hands its argument back unchanged.
    public static String decodeString(String encoded) {
        return encoded;
    }
}
