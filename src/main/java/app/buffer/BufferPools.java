/*
 * Holds one process-wide ByteArrayPool instance in a static field.
 */
package app.buffer;

import org.jetbrains.annotations.NotNull;

public final class BufferPools {
   @NotNull
   public static final ByteArrayPool byteArrayPool = new ByteArrayPool();
}
