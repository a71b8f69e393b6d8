package codec;

/**
 * Holds the table from which the licence MAC key is assembled. The table is not in the first commit
 * and no key is made: it stays empty, so no licence can pass the signature check.
 */
public final class TokenEngine {
    public static final int[] table = new int[0];
}
