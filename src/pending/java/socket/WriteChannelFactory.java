package socket;

import io.ktor.utils.io.q0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Opens a write channel over the given channel; both are non-null.
 */
public interface WriteChannelFactory {
    @NotNull
    q0_2 openWriteChannel(@NotNull io.ktor.utils.io.a_2 channel);
}
