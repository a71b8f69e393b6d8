/*
 * Stores one boolean as text in a private internal file of the Context given at construction, and
 * reads it back with loadBoolean. The file name comes from NFilterLayoutManager.decodeString, so
 * the save and load calls use the same name. decodeXor is a standalone static helper that does not
 * use the stored context.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;


public class FlagStorage {
    public Context context = null;

    public FlagStorage(Context context) {
        this.context = context;
    }

    // XORs the characters from the end, alternating the keys 0x28 and 0x16
    public static String decodeXor(String str) {
        // Walking back from the last index, the key starts at 0x28 and alternates, so for length 3
        // indices 2 and 0 use 0x28 and index 1 uses 0x16; applying it twice returns the input.
        char[] chArr = new char[str.length()];
        int index = str.length() - 1;

        while (true) {
            if (index < 0) {
                break;
            }

            chArr[index] = (char) (str.charAt(index--) ^ 0x28);
            if (index < 0) {
                break;
            }

            chArr[index] = (char) (str.charAt(index--) ^ 0x16);
        }

        return new String(chArr);
    }

    public final void saveBoolean(boolean z) {
        String tag = "";
        // Concatenating with the tag turns the boolean into "true" or "false", which is what
        // loadBoolean parses.
        byte[] bytes = (tag + z).getBytes();

        try {
            // MODE_PRIVATE replaces earlier content, so the file holds only the latest value.
            FileOutputStream fileOut = this.context.openFileOutput(NFilterLayoutManager.decodeString(""), Context.MODE_PRIVATE);
            fileOut.write(bytes);
            fileOut.close();
        } catch (Exception e) {
            // The exception is only appended to a builder and not rethrown, so saveBoolean returns
            // normally after a failed write.
            StringBuilderHelper.newBuilder("").insert(0, NFilterLayoutManager.decodeString("")).append(e);
        }

    }

    public final boolean loadBoolean() throws IOException {
        FileInputStream fileIn = this.context.openFileInput(NFilterLayoutManager.decodeString(""));
        // The buffer is sized from available(). Boolean.parseBoolean gives true only for "true" in
        // any case, so an empty file reads as false. A missing file throws from openFileInput.
        byte[] buffer = new byte[fileIn.available()];

        while (fileIn.read(buffer) > 0) {
            ;
        }

        fileIn.close();
        return Boolean.parseBoolean(new String(buffer));
    }
}
