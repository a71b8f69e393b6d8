/*
 * Contract for turning raw bytes, a key, a key-value pair or plain text into Serializable values;
 * every argument and result is non-null.
 */
package app.resource;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface DownloadEncoder {
    @NotNull
    Serializable wrapBytes(@NotNull byte[] data);

    @NotNull
    Serializable wrapKey(@NotNull String obfuscatedKey);

    @NotNull
    Serializable wrapPair(@NotNull String k, @NotNull String v);

    @NotNull
    Serializable wrapText(@NotNull String value);
}
