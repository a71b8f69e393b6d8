package cio;

import org.jetbrains.annotations.NotNull;

public final class BufferSizes {
    /**
     * Shared default pair: 0x800 is 2048 and 0x1002 is 4098.
     */
    @NotNull
    public static final kp.b_2 DEFAULT_SIZES = new kp.b_2(0x800, 0x1002);
}
