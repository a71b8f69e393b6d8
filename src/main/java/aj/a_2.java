package aj;

/**
 * Shared string helpers of the minified build.
 */
public final class a_2 {

    public static String h(StringBuilder builder, String first, char separator, String second, char end) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
        return builder.toString();
    }
}
