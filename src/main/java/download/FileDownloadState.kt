package download

/**
 * States of the web-resource download that the splash screen follows.
 */
enum class FileDownloadState {
    Idle,
    Start,
    Complete,
    Failed,
    ClearCache,
}
