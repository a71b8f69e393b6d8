/*
 * Holds one shared Ktor attribute key, named "VersionList", for storing a list of objects.
 */
package content;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Version List Key
 */
public final class VersionKeys {
    @NotNull
    public static final io.ktor.util.AttributeKey<List<Object>> VERSION_LIST_KEY =
            new io.ktor.util.AttributeKey<List<Object>>("VersionList");
}
