package unit;

/**
 * Holder of the packing flag of two ints in one long; reading the flag makes sure it is set up.
 */
public final class IntPacking {
    public static final int flag = 0;

    private IntPacking() {}
}
