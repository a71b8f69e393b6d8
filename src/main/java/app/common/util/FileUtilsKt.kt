/*
 * Writes a byte array to a path, first creating any missing parent directories and replacing any
 * file already there.
 */
package app.common.util

import app.device.DeviceInfo
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

fun writeFile(filePath: String, byteArray: ByteArray) {
    val deviceInfo = DeviceInfo()

    val fileSystem = FileSystem.SYSTEM
    val dir = filePath.substringBeforeLast("/").toPath()
    fileSystem.createDirectories(dir)

    val path = filePath.toPath()
    if (fileSystem.exists(path))
        fileSystem.delete(path)

    val fileHandle = fileSystem.openReadWrite(path)
    try {
        // The old file was deleted, so size() is zero here and the sink writes from the start.
        val sink = fileHandle.sink(fileHandle.size()).buffer()
        try {
            sink.write(byteArray)
            sink.flush()
        } finally {
            sink.close()
        }
    } finally {
        fileHandle.close()
    }
}
