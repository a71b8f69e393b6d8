/*
 * Five outcomes of a download attempt, from already up to date through completed.
 */
package app.resource;

public enum DownloadStatus {
    ALREADY_UP_TO_DATE,
    DOWNLOAD_STARTED,
    DOWNLOAD_TIMEOUT,
    DOWNLOAD_FAILED,
    DOWNLOAD_COMPLETED;

    DownloadStatus() {
    }
}
