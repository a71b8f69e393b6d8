/*
 * Downloads web resources through the updater and reports progress, completion and failure through
 * a nullable status flow that the splash reads as a simpler three-state flow. The private observer
 * is the only path that writes the status. A completed download starts the static server. A failed
 * download is started again from the same URL. initializeServer begins the cycle and resets the
 * failure count, while the companion helper deletes a file tree.
 */
package app.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.downloader.StaticPageRepository
import app.envconfig.EnvironmentVarProvider
import app.resource.DownloadException
import app.resource.DownloadObserver
import app.resource.DownloadStatus
import app.resource.ResourceUpdater
import app.server2.HttpServer
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import download.FileDownloadState
import kotlinx.coroutines.launch
import proposal2.ProposalDependencies
import java.io.File

class ResourceServerViewModel(
    val httpServer: HttpServer,
    val localApiRepository: ProposalDependencies,
    webResourceDownloaderAdapter: StaticPageRepository,
    private val webResourceUpdater: ResourceUpdater,
    private val environmentVarProvider: EnvironmentVarProvider
) : ViewModel() {

    private var state : Int = 1
    /**
     * Counts failures since the last initializeServer call; the retry path does not reset it, so
     * the limit covers the whole cycle.
     */
    private var failedAttempts = 0
    /**
     * Null until the observer reports for the first time, which the splash mapping treats as Idle.
     */
    private val _downloadStatus = MutableStateFlow<DownloadStatus?>(null)
    val downloadStatus: StateFlow<DownloadStatus?> = _downloadStatus

    // The download as the splash follows it. The server is started here once the download is done, so a
    // finished download leaves the splash idle rather than asking it to initialize the server again.
    val downloadStateExposed = downloadStatus.map {
        when (it) {
            DownloadStatus.DOWNLOAD_STARTED -> FileDownloadState.Start
            DownloadStatus.DOWNLOAD_FAILED, DownloadStatus.DOWNLOAD_TIMEOUT -> FileDownloadState.Failed
            else -> FileDownloadState.Idle
        }
    }

    /**
     * A Lazy, so getStatusFlow is only called on the first read of serverUrl.value.
     */
    val serverUrl = lazy {
        httpServer.getStatusFlow()
    }

    private val downloadCallback = object : DownloadObserver {
        override fun onMessage(message: String) {
            AppLogger.info("MainActivityViewModel, onCompleted(), $message")
            // Completion is published before the server start is launched, so collectors may see
            // it while the server is still starting.
            _downloadStatus.value = DownloadStatus.DOWNLOAD_COMPLETED
            viewModelScope.launch {
                startStaticServerCoroutine()
            }
        }

        // A failure starts the same download again after a pause; the third failure in a row marks
        // the download as failed.
        override fun onStateChanged(error: DownloadException) {
            AppLogger.error("MainActivityViewModel, onError(), Download failed", error)
            viewModelScope.launch {
                // The pre-increment gives 1 and 2 on the first two failures, which are retried
                // after 3 s. The third failure gives 3, which sets the status instead.
                if (++failedAttempts < 3) {
                    delay(3000)
                    onDownloadFailed()
                } else {
                    _downloadStatus.value = DownloadStatus.DOWNLOAD_FAILED
                }
            }
        }

        override fun onProgress(result: Boolean, filePath: String, fileSize: Long, downloadedSize: Long, totalSize: Long, index: Int, totalCount: Int) {
            AppLogger.verbose("download(), onUpdated() result : $result, filePath : $filePath, fileSize : $fileSize, downloadedSize : $downloadedSize, totalSize : $totalSize index : $index, totalCount : $totalCount")
            // Only the first file reports a start; later files only log.
            if(index == 0) {
                viewModelScope.launch {
                    AppLogger.info("LocalHostViewModel, onUpdated(), download started")
                    _downloadStatus.value = DownloadStatus.DOWNLOAD_STARTED
                }
            }
        }
    }

    fun initializeServer() {
        // Reset before launching, so a repeated call gets a fresh set of retries.
        failedAttempts = 0
        viewModelScope.launch {
            initializeStaticServerCoroutine()
        }
    }

    private suspend fun initializeStaticServerCoroutine() {
        AppLogger.info("MainActivityViewModel, initializeStaticServer()")
        val resourceUrl = environmentVarProvider.get("resourceUrl")
        webResourceUpdater.start(
            resourceUrl,
            downloadCallback
        )
    }

    private suspend fun startStaticServerCoroutine() {
        startStaticServer()
    }

    /**
     * Same start call as initializeStaticServerCoroutine, but failedAttempts is kept.
     */
    private suspend fun onDownloadFailed() {
        val resourceUrl = environmentVarProvider.get("resourceUrl")
        webResourceUpdater.start(
            resourceUrl,
            downloadCallback
        )
    }

    override fun onCleared() {
        // Stops the updater's own work; viewModelScope jobs are cancelled separately by the
        // ViewModel.
        webResourceUpdater.coroutineScope.coroutineContext.cancel()
    }

    companion object {
        /**
         * 디렉터리와 그 하위 항목을 재귀적으로 삭제
         */
        fun deleteRecursively(file: File?): Boolean {
            if (file == null) return false

            // Children are deleted before the directory itself. When list() returns null, no
            // children are visited and only the directory delete is tried.
            if (file.isDirectory) {
                file.list()?.forEach { child ->
                    val ok = deleteRecursively(File(file, child))
                    // Stops at the first failed child, so some entries may already be deleted.
                    if (!ok) return false
                }
                return file.delete()
            }

            // A path that is neither a file nor a directory, such as a missing one, returns false.
            return if (file.isFile) file.delete() else false
        }
    }
}
