/*
 * Works out which resource files to fetch and which local entries are stale by comparing a remote
 * checksum listing with the stored local one, then downloads the needed files. start is the entry
 * point and it validates the host URL, fetches the remote checksum file, and calls
 * prepareDownloadList, which reads the local checksum file and hands both byte arrays to
 * makeDownloadList2. It then passes stale paths to checksumManager.wrapKey and launches a download
 * job whose per-file callbacks resume a suspended coroutine with true or false. Results reach the
 * caller only through DownloadObserver callbacks, and the downloadJob field keeps overlapping
 * downloads from starting.
 */
package app.resource

import com.google.android.gms.internal.measurement.AppLogger
import okio.FileSystem
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier as LogDispatcher

// NOTE: remoteChecksumFileName, which is checksum file name on remote host like as checksum.sha384
class ResourceUpdater constructor(
    private val checksumFilePath: String,
    private val downloadFilePath: String,
    remoteChecksumFileName: String = "checksum.sha384"
) : ChecksumSyncBase(remoteChecksumFileName = remoteChecksumFileName) {
    /**
     * Holds the coroutine launched by start; while it is active, a later start call returns
     * silently after the stale-file step, without notifying the observer.
     */
    private var downloadJob: Job? = null

    /**
     * Exceptions from makeDownloadList2, such as a remote listing that cannot be parsed, propagate
     * to the caller.
     */
    fun prepareDownloadList(remoteChecksumByteArray: ByteArray):
            Pair<Map<String, FileChecksum>, Set<String>> {
        val contentByteArrayOpt = checksumManager.wrapText(checksumFilePath)

        val shouldBeDownloaded : Map<String, FileChecksum>
        val shouldBeDeleted: Set<String>

        if (contentByteArrayOpt.getOrNull() != null) {
            val contentByteArray = contentByteArrayOpt.getOrNull()!!
            val pair = makeDownloadList2(remoteChecksumByteArray, contentByteArray)
            shouldBeDownloaded = pair.first
            shouldBeDeleted = pair.second
        } else {
            AppLogger.debug("could not read local checksum file, download all resources from server")
            // Whether wrapBytes fails on these empty bytes or yields an empty map,
            // makeDownloadList2 takes its early-return branch, so every remote entry is downloaded
            // and nothing is deleted.
            val pair = makeDownloadList2(remoteChecksumByteArray, "".toByteArray())
            shouldBeDownloaded = pair.first
            shouldBeDeleted = pair.second
        }

        return Pair(shouldBeDownloaded, shouldBeDeleted)
    }

    // returned value : Pair<Map<String, FileChecksum>, Set<String>>
    // first(Map<String, FileChecksum>) : shouldBeDownloaded
    // second(Set<String>) : shouldBeDeleted
    fun makeDownloadList2(remoteChecksumMapByteArray: ByteArray, localChecksumMapByteArray: ByteArray):
            Pair<Map<String, FileChecksum>, Set<String>> {
        val remoteChecksumMapResult = checksumManager.wrapBytes(remoteChecksumMapByteArray)
        val localChecksumMapResult = checksumManager.wrapBytes(localChecksumMapByteArray)

        // An unreadable remote listing is fatal, but an unreadable local listing only means
        // everything is treated as new.
        if (remoteChecksumMapResult.isFailure) {
            throw IllegalStateException("ResourceUpdater, makeDownloadList(), remoteChecksumMapResult is null")
        }
        // Exclude the checksum file itself (remoteChecksumFileName) from remoteChecksumMap
        // Entries whose path would leave downloadFilePath are skipped as well
        val remoteChecksumMap = remoteChecksumMapResult.getOrNull()!!
            .filterKeys { !it.endsWith(remoteChecksumFileName) && staysInsideDownloadPath(it) }
        // The local map is not filtered like the remote one, so a local entry for the checksum
        // file itself or a path containing ".." can land in shouldBeDeleted; start filters those
        // out again.
        val localChecksumMap = localChecksumMapResult.getOrNull()

        // With no local entries known, nothing can be marked stale.
        if (localChecksumMap == null || localChecksumMap.isEmpty()) {
            // Local checksum file does not exist or empty.
            return Pair(remoteChecksumMap, emptySet<String>())
        }

        // shouldBeDownloaded : remoteChecksumMap - localChecksumMap
        val shouldBeDownloaded: MutableMap<String, FileChecksum> =
            (remoteChecksumMap - localChecksumMap.keys).toMutableMap()

        // shouldBeDeleted :  localChecksumMap - remoteChecksumMap
        val shouldBeDeleted: Set<String> = (localChecksumMap - remoteChecksumMap.keys).keys

        // Keys present in both maps are outdated when their FileChecksum values differ; for
        // example, remote {a:1,b:2,c:3} and local {b:2,c:9,d:4} give new {a}, outdated {c} and
        // deleted {d}.
        val intersection = remoteChecksumMap.keys.intersect(localChecksumMap.keys)
        val outdated = intersection
            .filter { remoteChecksumMap[it] != localChecksumMap[it] }
            .associateWith { remoteChecksumMap[it]!! }
        AppLogger.debug("ResourceUpdater, makeCandidateList(), count of shouldBeDownloaded : ${shouldBeDownloaded.size}, " +
                "count of outdated : ${outdated.size}, count of shouldBeDeleted : ${shouldBeDeleted.size} ")

        // The new and outdated key sets are disjoint, so merging them with + overwrites nothing;
        // the example above returns ({a,c}, {d}).
        return Pair<Map<String, FileChecksum>, Set<String>>(shouldBeDownloaded + outdated, shouldBeDeleted)
    }

    suspend fun start(hostUrl: String, observer: DownloadObserver) {
        if (!hostUrl.startsWith("http://") && !hostUrl.startsWith("https://")) {
            observer.onStateChanged(InvalidUrlException("ResourceUpdater download(), hostUrl is invalid : $hostUrl"))
            return
        }
        val checksumUrl = "$hostUrl$remoteChecksumFileName"

        // async followed at once by await runs the fetch in coroutineScope while this call
        // suspends until it finishes.
        val downloadResult = coroutineScope.async {
            downloader.fetchBytes(checksumUrl)
        }.await()

        if (downloadResult.isFailure) {
            observer.onStateChanged(ChecksumDownloadException("ResourceUpdater download()", downloadResult.exceptionOrNull()))
            return
        }

        val shouldBeDownloaded: Map<String, FileChecksum>
        val shouldBeDeleted: Set<String>
        // Any exception from building the lists, including an unparsable remote listing, is
        // reported as ChecksumDownloadException.
        try {
            val downloadFiles = prepareDownloadList(downloadResult.getOrNull()!!)
            shouldBeDownloaded = downloadFiles.first
            shouldBeDeleted = downloadFiles.second
        } catch (e: Exception) {
            observer.onStateChanged(ChecksumDownloadException("ResourceUpdater download(), hostUrl is invalid : $hostUrl"))
            return
        }
        if (shouldBeDeleted.isNotEmpty()) {
            // Relative paths are joined to downloadFilePath by plain concatenation, so
            // downloadFilePath needs its trailing separator.
            val fileList = shouldBeDeleted.toList()
                .filter { !it.contains(remoteChecksumFileName) && staysInsideDownloadPath(it) }
                .map { downloadFilePath + it }
            val fileSystem = FileSystem.SYSTEM
            for (filePath in fileList) {
                LogDispatcher.log(LogLevel.VERBOSE, null, null, "filePath : $filePath, remoteChecksumFileName : $remoteChecksumFileName")
                if (!filePath.contains(remoteChecksumFileName)) {
                    checksumManager.wrapKey(filePath)
                }
            }
        }

        // checksum.sha384 is excluded from calculation of total count, in advance
        val totalCount = shouldBeDownloaded.size

        // Calculate the total size of files to download
        var totalSize = 0
        // totalSize is the sum of the size field of every FileChecksum to download and is the
        // denominator passed to onProgress.
        shouldBeDownloaded.values.forEach { totalSize += it.size }
        AppLogger.debug("totalSize : $totalSize")
        // An empty list returns before the local checksum file is rewritten.
        if (shouldBeDownloaded.isEmpty()) {
            observer.onMessage("Already up-to-date")
            return
        }

        // Reached only with a non-empty list.
        if (downloadJob?.isActive == true) {
            return
        }

        val timeoutMillis = 15000L // 15 secs

        var downloadedCount = 0
        var downloadedBytes = 0L
        // The caller suspends here until the launched job resumes with true once a callback has
        // arrived for every key, or with false on an exception or after the timeout; each resume
        // is guarded by isCompleted because a second resume would throw.
        val isAllSuccess = suspendCancellableCoroutine<Boolean> { downloadCoroutine ->
            downloadJob = coroutineScope.launch {
                try {
                    val updateCallback = object : UpdateCallback {
                        // Failed files still count toward completion, so the result becomes true
                        // once callbacks for all keys arrive; individual failures show only
                        // through onProgress and the error log.
                        override fun notifyStatus(filePath: String, isSuccess: Boolean) {
                            val fileSize = shouldBeDownloaded[filePath]?.size?.toLong() ?: 0L
                            if (isSuccess) {
                                downloadedBytes += fileSize
                            } else {
                                AppLogger.error("ResourceUpdater, download(), failed, filePath: $filePath")
                            }
                            // downloadedCount is passed before it is incremented; with three files
                            // the calls carry 0, 1 and 2, and after the third the count reaches 3
                            // and resumes with true.
                            observer.onProgress(isSuccess, filePath, fileSize, downloadedBytes, totalSize.toLong(), downloadedCount, totalCount)
                            downloadedCount++
                            if (downloadedCount < shouldBeDownloaded.keys.size) {
                                AppLogger.verbose("ResourceUpdater, download(), downloadedCount : $downloadedCount , totalCount count : $totalCount")
                            } else {
                                AppLogger.info("ResourceUpdater, download(), completed, downloadedCount : $downloadedCount , totalCount count : $totalCount")
                                if (downloadCoroutine.isCompleted.not()) {
                                    downloadCoroutine.resume(true)
                                }
                            }
                        }
                    }
                    // Keys are the relative paths from the checksum listing; the callback above is
                    // what ends the wait, not the return of fetchFiles.
                    downloader.fetchFiles(updateCallback, hostUrl, downloadFilePath, shouldBeDownloaded.keys.toList())
                } catch (e: Exception) {
                    AppLogger.debug(e.stackTraceToString())
                    if (downloadCoroutine.isCompleted.not()) {
                        downloadCoroutine.resume(false)
                    }
                }

                // If every callback arrived during fetchFiles, the job ends here without waiting.
                if (downloadCoroutine.isCompleted) {
                    return@launch
                }
                // Wait for timeoutMillis, if the downloadCoroutine is still not completed, resume it
                // by return false, ie) resume(false)
                try {
                    // If the job is cancelled during the wait, delay throws and the launch returns
                    // without resuming.
                    delay(timeoutMillis)
                } catch (e: Exception) {
                    AppLogger.debug(e.stackTraceToString())
                    return@launch
                }
                try {
                    // After 15000 ms without all callbacks, the wait ends with false.
                    if (downloadCoroutine.isCompleted.not()) {
                        downloadCoroutine.resume(false)
                    }
                } catch (e: Exception) {
                    AppLogger.debug(e.stackTraceToString())
                }
            }
        }

        // wrapPair runs after the wait ends, whether the result was success or timeout, and before
        // the observer is told the result.
        if (shouldBeDownloaded.isNotEmpty() || shouldBeDeleted.isNotEmpty()) {
            coroutineScope.async {
                checksumManager.wrapPair(downloadFilePath, checksumFilePath)
            }.await()
        }

        // Success and failure are both reported through the observer rather than returned or
        // thrown.
        if (isAllSuccess) {
            observer.onMessage("Total $totalCount files successfully updated")
        } else {
            observer.onStateChanged(DownloadIncompleteException(
                "Could not update files in $timeoutMillis secs, please try once again"
            ))
        }
    }

    /**
     * Rejects any path with a segment equal to "..", splitting on both slash kinds; "img/../x" is
     * rejected while "a..b/c" passes.
     */
    private fun staysInsideDownloadPath(relativePath: String): Boolean =
        relativePath.split('/', '\\').none { it == ".." }

    companion object
}
