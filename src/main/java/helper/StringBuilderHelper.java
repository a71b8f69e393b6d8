package helper;

/**
 * The keypad library's outlined string-builder steps.
 */
public final class StringBuilderHelper {

    /** A builder that begins with the given text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends the two values to the builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
