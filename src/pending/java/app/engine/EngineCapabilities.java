package app.engine;

import java.util.Map;
import java.util.Set;

import kn.p0_2;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Shared keys and defaults for engine capabilities.
 */
public final class EngineCapabilities {
    @NotNull
    public static final wo.a_2<Map<EngineMarker<?>, Object>> capabilitiesKey = new wo.a_2<>("EngineCapabilities");
    @NotNull
    public static final Set<p0_2.b_2> supportedCapabilities = SetsKt.setOf(p0_2.d);
}
