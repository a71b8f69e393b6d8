/*
 * Performs HTTP GET downloads with a Ktor HttpClient, either collecting the body into memory or
 * streaming it into a file through okio. Both functions build and execute a GET request, and they
 * treat any status outside the 2xx range as an HttpReadException failure. Every exception raised
 * along the way is returned as a failure rather than thrown. downloadBytes also rejects an empty
 * body, whereas downloadToFile accepts one and leaves an empty file behind.
 */
package app.resource

import okio.FileSystem
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.utils.io.core.readBytes
import okio.FileHandle
import okio.Path.Companion.toPath
import okio.buffer

internal object FileDownloader {

    @JvmStatic @JvmName("downloadBytes")
    suspend fun downloadBytes(httpClient: HttpClient, url: String): Result<ByteArray> = try {
        val requestBuilder = HttpRequestBuilder().apply {
            url(url)
            method = HttpMethod.Get
        }
        val response = HttpStatement(requestBuilder, httpClient).execute()
        if (!response.call.response.status.isSuccess()) {
            Result.failure(HttpReadException("HttpClient.download, response status code is not OK, status code : ${response.call.response.status}"))
        } else {
            var data = byteArrayOf()
            val channel = response.call.response.bodyAsChannel()
            // Read the body in chunks of up to 8 KiB
            while (!channel.isClosedForRead) {
                // readRemaining returns a packet of up to 8192 bytes; the inner loop drains it
                // into data, which is reallocated on every append.
                val packet = channel.readRemaining(8192L)
                while (!packet.endOfInput)
                    data += packet.readBytes()
            }
            // A 2xx response with an empty body is still reported as an error.
            if (data.isEmpty())
                Result.failure(HttpReadException("HttpClient.download, read size is zero"))
            else
                Result.success(value = data)
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    @JvmStatic @JvmName("downloadToFile")
    suspend fun downloadToFile(
        httpClient: HttpClient,
        url: String,
        filePath: String
    ): Result<Boolean> = try {
        val requestBuilder = HttpRequestBuilder().apply {
            url(url)
            method = HttpMethod.Get
        }
        val response = HttpStatement(requestBuilder, httpClient).execute()
        val statusCode = response.call.response.status
        if (!statusCode.isSuccess()) {
            // status code is not OK
            Result.failure(HttpReadException("HttpClient.download, response status code is not OK, status code : $statusCode"))
        } else {
            // Initialize the file system
            val fileSystem = FileSystem.SYSTEM
            // The parent directory is everything before the last slash, for example
            // "cache/res/a.bin" gives "cache/res"; createDirectories succeeds if that directory
            // already exists.
            val parentDirectory = filePath.substringBeforeLast(delimiter = "/").toPath()
            fileSystem.createDirectories(dir = parentDirectory)
            val filePathPath = filePath.toPath()
            // Deleting first means the sink opened at fileHandle.size() writes from offset zero
            // instead of appending after old content.
            if (fileSystem.exists(path = filePathPath))
                fileSystem.delete(path = filePathPath)

            // Open the body channel and the target file
            val channel = response.call.response.bodyAsChannel()
            var fileHandle: FileHandle = fileSystem.openReadWrite(file = filePathPath)
            var sink = fileHandle.sink(fileHandle.size()).buffer()
            try {

            // Stream the body into the file in chunks of up to 1 MiB
            while (!channel.isClosedForRead) {
                // Each iteration pulls up to 1 MiB and writes it straight to the sink, so the
                // whole body is never held in memory at once.
                val packet = channel.readRemaining(1048576L)

                while (!packet.endOfInput)
                    sink.write(packet.readBytes())
            }
            sink.flush()
            } finally {
                // The sink is closed before the handle so buffered data is flushed into the file,
                // even when streaming fails midway.
                try { sink.close() } finally { fileHandle.close() }
            }
            Result.success(true)
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
