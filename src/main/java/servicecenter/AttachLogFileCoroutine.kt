/*
 * Packs each entry listed under <filesDirPath>/logger into <filesDirPath>/logger.zip. If zipping
 * finishes without an exception, it uploads that archive to the given issue through the view
 * model's service and stores the reply in attachLogResult. Any exception while zipping skips the
 * upload entirely, and no result is written.
 */
package servicecenter

import android.util.Log
import com.google.android.gms.internal.measurement.AppLogger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class AttachLogFileCoroutine(private val filesDirPath: String, private val viewModel: QuestionCreateViewModel, private val issueId: String) {
    suspend fun attachLog() {
        val zipPath = "$filesDirPath/logger.zip"
        var hasFile = true
        try {
            val sourceFiles = File("$filesDirPath/logger").listFiles()
            val output = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipPath)))
            try {
                sourceFiles?.forEach {
                    val input = BufferedInputStream(FileInputStream(it))
                    // Entry name is the part of the path from its last separator on
                    val entry = it.path.substring(it.path.lastIndexOf("/"))
                    output.putNextEntry(ZipEntry(entry))
                    // Streams the file into the current entry in 1024-byte chunks.
                    input.copyTo(output, 1024)
                    input.close()
                }
            } finally {
                // Closing in finally finishes or releases the archive even when a file fails; the
                // exception still reaches the outer catch.
                output.close()
            }
        } catch (e: Exception) {
            // Cleared here, so a failed archive is never sent.
            hasFile = false
        }

        if (hasFile) {
            try {
                // Upload errors are only logged through AppLogger.error; attachLogResult keeps its previous
                // value.
                viewModel.attachLogResult.value =
                    viewModel.serviceCenterUsecase.serviceCenterService.attachFile(issueId, zipPath)
            } catch (exception: Exception) {
                val stackTrace = Log.getStackTraceString(exception)
                AppLogger.error(stackTrace)
            }
        }
    }
}
