package com.facebook.react.views.view;

/**
 * Shared helpers of the minified build.
 */
public final class f_2 {

    /**
     * Checks that each value (every other argument; the rest are their names) is present.
     */
    public static void c(Object... valuesAndNames) {
        for (int i = 0; i < valuesAndNames.length; i += 2) {
            if (valuesAndNames[i] == null) {
                String name = i + 1 < valuesAndNames.length ? String.valueOf(valuesAndNames[i + 1]) : "";
                throw new NullPointerException("Parameter specified as non-null is null: " + name);
            }
        }
    }
}
