/*
 * Copies a certificate directory tree from one place to another, and is used in both directions by
 * the backup create and restore steps. When the source is missing it does nothing. Otherwise it
 * creates the target and walks the source listing once, keeping the last directory seen in two
 * mutable strings that decide where later files go.
 */
package app.backup3

import okio.Path.Companion.toPath as toFilePath
import fileio.buffer

class CopyCertificateDirectory (
    private val repository: BackupRepository,
    private val sourceDir: String,
    private val targetDir: String) {

    suspend operator fun invoke() {
        val dispatcher = repository.dispatcher
        val sourcePath = sourceDir.toFilePath()

        // A missing source means the target is not created either.
        if (!dispatcher.exists(sourcePath)) {
            return
        }

        val targetPath = targetDir.toFilePath(false)
        dispatcher.createDirectories(targetPath)

        var inRelativePath = ""
        var outRelativePath = ""

        val files = dispatcher.listRecursively(sourceDir.toFilePath(false))

        // Each subdirectory is recreated under the target; files are copied only into the subdirectory last seen
        files.forEach { item ->
            val metadata = dispatcher.metadataOrNull(item)
            if (metadata?.isDirectory == true) {
                inRelativePath = item.name
                outRelativePath = "$targetDir/$inRelativePath"
                dispatcher.createDirectories(outRelativePath.toFilePath())
            } else {
                val meta = dispatcher.metadataOrNull(item)
                if (meta?.isRegularFile == true) {
                    val parent = item.parent
                    // For example, once source/a has been listed, a file source/a/x.pem has the
                    // parent name a and is written to targetDir/a/x.pem.
                    if (parent?.name == inRelativePath) {
                        val dst = "$outRelativePath/${item.name}".toFilePath()
                        dispatcher.source(item).use { source ->
                            buffer(dispatcher.sink(dst)).use { sink ->
                                sink.writeAll(source)
                            }
                        }
                    }
                }
            }
        }
    }
}
