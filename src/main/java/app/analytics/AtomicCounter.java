/*
 * Holds one shared AtomicInteger, starting at zero, for thread-safe counting.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class AtomicCounter {
    @NotNull
    public static final AtomicInteger counter = new AtomicInteger(0);
}
