/*
 * Holds one drawable resource identifier as a compile-time int constant.
 */
package app.resources2;

public final class DrawableResources {
    public static final int abc_vector_test = 2131230875;
}
