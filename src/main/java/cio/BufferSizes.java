package cio;

import org.jetbrains.annotations.NotNull;

public final class BufferSizes {
    /**
     * The shared buffer pool: up to 0x800 (2048) buffers of 0x1002 (4098) bytes.
     */
    @NotNull
    public static final io.ktor.utils.io.pool.ByteBufferPool DEFAULT_SIZES = new io.ktor.utils.io.pool.ByteBufferPool(0x800, 0x1002);
}
