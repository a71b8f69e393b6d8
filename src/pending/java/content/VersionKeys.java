package content;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Version List Key
 */
public final class VersionKeys {
    /**
     * Typed key, named "VersionList", whose value is a list.
     */
    @NotNull
    public static final wo.a_2<List<Object>> VERSION_LIST_KEY =
            new wo.a_2<List<Object>>("VersionList");
}
