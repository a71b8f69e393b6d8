package socket;

import io.ktor.utils.io.t0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Opens a read channel over the given channel; both are non-null.
 */
public interface ReadChannelFactory {
    @NotNull
    t0_2 openReadChannel(@NotNull io.ktor.utils.io.a_2 channel);
}
