/*
 * Suspending fetch contract: fetchBytes yields a Result wrapping the bytes at a URL, and
 * fetchFiles reports through an UpdateCallback while working on two strings and a list of strings.
 */
package app.resource;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FileFetcher {
    Object fetchBytes(@NotNull String url, @NotNull Continuation<? super kotlin.Result<byte[]>> continuation);

    Object fetchFiles(@NotNull UpdateCallback downloadProgressListener, @NotNull String str, @NotNull String str2, @NotNull List<String> list, @NotNull Continuation continuation);
}
