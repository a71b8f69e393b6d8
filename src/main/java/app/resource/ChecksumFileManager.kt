/*
 * Builds, reads, parses and deletes checksum listing files on the local file system through okio.
 * wrapPair walks a resource directory and hashes every regular file with SHA-384, Base58-encoding
 * each digest. It writes one "relativePath,size,checksum" line per file, after first deleting any
 * previous listing through wrapKey. wrapText reads a listing's raw bytes through readFileBytes,
 * and wrapBytes parses those bytes back into a map keyed by relative path, so wrapPair's output
 * round-trips through those two. The overridden methods return errors as a Result, except that
 * wrapPair only catches IOException; readFileBytes throws directly.
 */
package app.resource

import app.common.util.Base58
import okio.FileSystem
import com.google.android.gms.internal.measurement.AppLogger
import java.io.IOException
import java.security.MessageDigest
import okio.FileHandle
import okio.Path.Companion.toPath
import okio.buffer

class ChecksumFileManager : DownloadEncoder {
    val fileSystem = FileSystem.SYSTEM

    /**
     * The IllegalArgumentException that readFileBytes throws for a missing file, and any read
     * error, become a failure here.
     */
    override fun wrapText(checksumFilePath: String): Result<ByteArray> =
        try {
            Result.success(value = readFileBytes(filePath = checksumFilePath))
        } catch (e: Exception) {
            Result.failure(exception = e)
        }

    /**
     * Succeeds with true both when the file was absent and when it was deleted, so a caller can
     * treat success as "no file exists now"; only filesystem errors produce a failure.
     */
    override fun wrapKey(checksumFilePath: String): Result<Boolean> = try {
        val checksumPath = checksumFilePath.toPath()
        if (!fileSystem.exists(path = checksumPath))
            Result.success(value = true)
        else {
            AppLogger.debug("$checksumFilePath will be deleted")
            fileSystem.delete(path = checksumFilePath.toPath())
            Result.success(value = true)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    override fun wrapPair(
        inputResourcePath: String,
        outputFilePath: String
    ): Result<ByteArray> {
        return try {
            val inputResourcePathPath = inputResourcePath.toPath(normalize = true)
            val outputFilePathPath = outputFilePath.toPath()
            // A missing input directory fails before any existing listing is deleted or a new one
            // created.
            if (!fileSystem.exists(inputResourcePathPath)) Result.failure(IllegalStateException("root directory is empty"))
            else {
                // Clears any old listing so that the sink below, opened at the file's current
                // size, starts writing at offset zero; the returned Result is not checked.
                wrapKey(checksumFilePath = outputFilePath)
                // Accumulates a copy of every line written, which becomes the success value.
                var writeBytesSize = byteArrayOf()
                val fileHandle: FileHandle = fileSystem.openReadWrite(file = outputFilePathPath)
                val sink = fileHandle.sink(fileHandle.size()).buffer()
                try {
                // Write into file
                AppLogger.verbose("create new checksum file : inputResourcePath : $inputResourcePath, outputFilePath : $outputFilePath")
                // Symlinks are not followed, and directories produce no lines; only regular files
                // are hashed.
                for (path in fileSystem.listRecursively(dir = inputResourcePathPath, followSymlinks = false)) {
                    val fileMetadata = fileSystem.metadata(path)

                    if (fileMetadata.isRegularFile) {
                        // The whole file is loaded into memory before it is digested.
                        val fileBytes = fileSystem.source(path).buffer().use {
                            it.readByteArray()
                        }

                        val pathString = path.toString()
                        val inputResourceRelativePath =
                            inputResourcePath.removeSuffix("/")
                        // Takes the text after the first occurrence of the input directory's last
                        // segment: for example, input "/data/res/" gives "res", so
                        // "/data/res/img/a.png" yields "/img/a.png"; if the segment is absent, the
                        // full path is kept.
                        val relativePath = pathString.substringAfter(
                            delimiter = inputResourceRelativePath.substringAfterLast(delimiter = "/"),
                            missingDelimiterValue = pathString
                        )
                        val checksum =
                            Base58.encodeBase58(MessageDigest.getInstance("SHA-384").digest(fileBytes))

                        // Each line holds the relative path, the byte size and the Base58 SHA-384
                        // digest, separated by commas and ended by a newline, which is the
                        // three-field shape wrapBytes expects.
                        val checksumString =
                            "$relativePath,${fileMetadata.size},${checksum}\n"
                        AppLogger.verbose("checksum file relativePath: $relativePath, checksumString: $checksumString")

                        val ioCheckSum = checksumString.encodeToByteArray()
                        sink.write(ioCheckSum)
                        writeBytesSize += ioCheckSum
                    }
                }
                sink.flush()
                } finally {
                    // The buffered sink is closed before the handle so its pending bytes reach the
                    // file, even when the loop was interrupted by an exception.
                    try {
                        sink.close()
                    } finally {
                        fileHandle.close()
                    }
                }
                Result.success(writeBytesSize)
            }
        } catch (ioException: IOException) {
            Result.failure(ioException)
        }
    }

    override fun wrapBytes(input: ByteArray): Result<Map<String, FileChecksum>> {
        return try {
            // Blank lines, including the empty piece after the final newline, are dropped before
            // parsing.
            val lines = String(input)
                .split(delimiters = arrayOf("\n"))
                .filter { it.isNotEmpty() }

            Result.success(
                value = buildMap {
                    lines.forEach { line ->
                        val splitLine = line.split(",")
                        // Any line without exactly three comma-separated fields aborts the whole
                        // parse; the exception is caught below and returned as a failure.
                        if (splitLine.count() != 3)
                            throw IllegalStateException("FileChecksumManagerImpl, readLines(), each line must contain filePath, fileSize and checksum")
                        else
                            put(
                                key = splitLine.first().removePrefix("/"),
                                value = FileChecksum(
                                    size = splitLine[1].toInt(),
                                    checksum = splitLine[2]
                                )
                            )
                    }
                }
            )
        } catch (e: Exception) {
            Result.failure(exception = e)
        }
    }

    /**
     * Reads the entire file into memory, and throws IllegalArgumentException naming the path when
     * the file does not exist.
     */
    fun readFileBytes(filePath: String): ByteArray {
        val checksumFilePath = filePath.toPath()
        if (!fileSystem.exists(checksumFilePath)) throw IllegalArgumentException("ChecksumFileCreator, read(), filePath : $filePath")
        else {
            // File exists
            return fileSystem.source(checksumFilePath).buffer().use {
                it.readByteArray()
            }
        }
    }

    /**
     * The empty companion lets extension members be declared on ChecksumFileManager.Companion.
     */
    companion object;
}
