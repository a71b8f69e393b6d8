/*
 * Bundles what checksum-based syncing needs: an IO scope limited to 16 parallel tasks, a checksum
 * manager, and a downloader bound to that scope's context.
 */
package app.resource

import crash.CrashHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class ChecksumSyncBase(
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO.limitedParallelism(16) + CrashHandler.contextElement()),
    val checksumManager: ChecksumFileManager = ChecksumFileManager(),
    val downloader: FileFetcher = FileDownloaderImpl(coroutineScope.coroutineContext),
    val remoteChecksumFileName: String
) {
}
