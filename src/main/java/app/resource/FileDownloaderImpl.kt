/*
 * Downloads content over HTTP on the coroutine context it is given, either as raw bytes or as a
 * batch of files written into a local directory. fetchBytes creates one client per call and turns
 * a missing body into a failure. fetchFiles starts one child coroutine per file name, and
 * withContext returns only after all of them finish. Before downloading, each local path is
 * checked to lie inside the local directory, and each file's outcome is reported to the callback.
 */
package app.resource

import app.device.DeviceInfo
import com.google.android.gms.internal.measurement.AppLogger
import http.EmptyConfigBlock
import http.HttpClientFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

class FileDownloaderImpl(val coroutineContext: CoroutineContext): FileFetcher {
    init {
        // Evaluated only for their side effects; the results are not kept
        DeviceInfo()
    }

    override suspend fun fetchBytes(url: String): Result<ByteArray> = withContext(coroutineContext) {
        val httpClient = HttpClientFactory.createHttpClient(EmptyConfigBlock)
        // use closes the client on every exit, including both early returns below.
        httpClient.use { client ->
            AppLogger.debug("ResourceDownloader, download, start url: $url")
            val receivedData = FileDownloader.downloadBytes(client, url).getOrNull()
            receivedData?.let {
                return@withContext Result.success(it)
            }
            return@withContext Result.failure(IllegalStateException("ResourceDownloader, download, receivedData is null"))
        }
    }

    override suspend fun fetchFiles(
        manager: UpdateCallback,
        remoteDirectory: String,
        localDirectory: String,
        fileNames: List<String>,
    ) = withContext(coroutineContext) {
        // The launched children belong to the withContext scope, so the function waits for every
        // file before it returns.
        fileNames.forEach { fileName ->
            launch {
                run {
                    // Building proper paths
                    val remotePath = buildString {
                        // For example, "files" plus "a.txt" gives "files/a.txt", while "files/" is
                        // not given a second slash.
                        if (remoteDirectory.endsWith("/")) {
                            append(remoteDirectory)
                        } else {
                            append(remoteDirectory).append('/')
                        }
                        append(fileName)
                    }
                    val localBase = buildString {
                        if (localDirectory.endsWith("/")) {
                            append(localDirectory)
                        } else {
                            append(localDirectory).append('/')
                        }
                    }
                    val localPath = localBase + fileName

                    // A name like "../x" resolves outside the directory, so it is reported as
                    // failed and never downloaded.
                    if (!isInsideDirectory(localBase, localPath)) {
                        manager.notifyStatus(fileName, false)
                        return@run
                    }

                    HttpClientFactory.createHttpClient(EmptyConfigBlock).use { client ->
                        val result = FileDownloader.downloadToFile(client, remotePath, localPath)
                        // A download counts as successful only when downloadToFile returns a
                        // non-null value.
                        val success = result.getOrNull() != null
                        manager.notifyStatus(fileName, success)
                    }
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks, and any error counts as outside. Path.startsWith
     * compares whole path elements, so "/data2" is not inside "/data".
     */
    private fun isInsideDirectory(baseDirectory: String, path: String): Boolean = runCatching {
        val base = File(baseDirectory).canonicalFile.toPath()
        val target = File(path).canonicalFile.toPath()
        target != base && target.startsWith(base)
    }.getOrDefault(false)
}
