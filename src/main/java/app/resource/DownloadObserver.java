/*
 * Receives download callbacks: named messages, state changes carried as a DownloadException, and
 * progress with file name, byte counts, remaining time, percentage and speed.
 */
package app.resource;

import org.jetbrains.annotations.NotNull;

public interface DownloadObserver {
    void onMessage(@NotNull String eventName);

    void onStateChanged(@NotNull DownloadException state);

    void onProgress(boolean isLoading, @NotNull String fileName, long downloadded, long total, long etaMs, int percentage, int speedBps);
}
