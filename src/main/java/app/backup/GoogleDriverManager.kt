/*
 * Finds, downloads and uploads backup files through the given drive client, switching each call to
 * the IO dispatcher. The search and download methods wrap their work in runCatching, so any thrown
 * exception comes back as a failed Result instead of propagating, while uploadBackup returns its
 * file record directly.
 */
package app.backup

import android.content.Context
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class GoogleDriverManager(context: Context, drive: uh.a_2) {
    @JvmField val drive: uh.a_2 = drive
    /**
     * Absolute path of the app's private files directory, read once at construction; the download
     * target is built from it.
     */
    @JvmField val filesDir = context.filesDir.absolutePath





    /**
     * Builds a listing request from fileIdValue, asks only for id, name, created and modified
     * times, and yields null when the list is empty.
     */
    suspend fun accessBackUpFiles(fileIdValue:String): Result<vh.a_2?> = withContext(Dispatchers.IO){
         runCatching {
             drive.b_2().c_2()
                 .apply {
                     s(fileIdValue)
                     q("files(id,name,createdTime,modifiedTime)")
                     r()
                 }
                 .g().i().also {
                     for (file: vh.a_2 in it) {
                         AppLogger.debug("GoogleDriverManager::accessBackUpFiles::${file.m()} ${file.j()} ${file.i()} ${file.l()}")
                     }
                 }.let { list ->
                     // With several backups, pick the most recently modified one
                     if (list.size > 1) list.maxByOrNull { it.l().a } else list.firstOrNull()
                 }
         }

    }

    suspend fun downLoadBackUpFile(fileId:String):Result<Boolean> =withContext(Dispatchers.IO){
         runCatching {
             val targetFile = File(filesDir, "/odmBackup.zip")
           val localOutputStream = ByteArrayOutputStream()
           // Opening the stream truncates any earlier odmBackup.zip, and use closes it even when
           // the download throws.
           FileOutputStream(targetFile).use { localFileOutputStream ->
             localOutputStream.writeTo(localFileOutputStream)

             drive.b_2().b_3(fileId).s(localFileOutputStream)
           }
           // True only means the download finished without an exception.
           true
         }
    }
    /**
     * Uploads [fileName] from the files dir into the app's Drive folder, replacing the file [fileId]
     * when it exists; the local file is deleted once uploaded.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadBackup(fileName: String, fileId: String): vh.a_2 =
        withContext(Dispatchers.IO, UploadBackupContinuation(this, fileName, fileId, null) as suspend CoroutineScope.() -> vh.a_2)

    companion object {
        const val defaultValue = 0
    }

}
