package em;

/**
 * Shared string helpers of the minified build.
 */
public final class a_2 {

    public static String b(String prefix, Object value) {
        return prefix + value;
    }
}
