package androidx.appcompat.widget;

import app.realm.mapping.e_2;

/**
 * Shared helpers of the minified build.
 */
public final class c_2 {

    /**
     * The name of the property with key in the class metadata.
     */
    public static String b(e_2 metadata, long key) {
        return metadata.name(key);
    }
}
