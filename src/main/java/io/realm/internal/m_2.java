/*
 * Holds one public static boolean flag, set to false when the class initializes.
 */
package io.realm.internal;

import java.io.File;

public final class m_2 {
    public static boolean a;

    static {
        String separator = File.separator;
        String pathSeparator = File.pathSeparator;
        a = false;
    }
}
