/*
 * Backs up and restores a user credential in two ways. On the zip path, createBackupZipFile has
 * BackupService build a backup file, compresses it with the password into odmBackup.zip under
 * filesDir and stores the zip's modification day as a preference, and restoreBackupZipFile unzips
 * that same path and hands the directory back to BackupService. On the account-file path,
 * writeToStream encrypts an updated credential with keys derived from SHA-256 digests of the
 * device ANDROID_ID and the package name. restore and restoreFrom open such a file and pass it to
 * restoreFromStream, which decrypts it with the same derived keys and saves the result to
 * CredentialStore.
 */
package app.usecase

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import app.common.util.Base58
import app.common.util.lenientJson
import app.common.util.FileUtils
import app.backup.service.BackupService
import certificates.AesHmacCrypto as AesCrypto
import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore
import credential.LegacyAppInfo
import credential.UserCredential
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import util.KeyDecoder
import zip.ZipFile

class BackupUsecase(
    val credentialStore: CredentialStore,
    val backupService: BackupService,
) {

    /**
     * Columns for the MediaStore query in restore; the cursor reads column 0, so _ID must stay
     * first.
     */
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.RELATIVE_PATH,
        MediaStore.MediaColumns.DISPLAY_NAME
    )

    val myDirPath = Environment.getExternalStorageDirectory().absolutePath + "/myd/"

    /**
     * Read directly by restore below API 29; from API 29 on, restore searches MediaStore for a
     * display name containing this same file name.
     */
    val accountFile = File(FileUtils.resolve(myDirPath, "myd_account_V3"))

    /**
     * Hashes the text's UTF-8 bytes with the named algorithm and joins each byte as two lowercase
     * hex digits, so SHA-256 gives a 64-character string.
     */
    private val digester = { text: String, algo: String -> MessageDigest.getInstance(algo).digest(text.toByteArray()).joinToString("", transform = ByteToHexFormatter) }

    /**
     * for android OS version v29 higher
     */
    fun getDocumentsPackagePath(context: Context) =
        Environment.DIRECTORY_DOCUMENTS + "/" + context.packageName

    /**
     * Returns the zip path on success, and an empty string after any exception, which is only
     * logged and not rethrown.
     */
    suspend fun createBackupZipFile(filesDir: String, password: String): String {
        var zipFileName = ""
        try {
            val backupFileName = backupService.createBackupFile(filesDir)

            val backupFile = File(backupFileName)

            // restoreBackupZipFile expects exactly this path, so the two names must stay in step.
            val zipFilePath = "$filesDir/odmBackup.zip"

            ZipFile(zipFilePath, password).compress(backupFile)

            // Runs after compress, so lastModified reflects the zip just written.
            updateBackupDate(zipFilePath)
            zipFileName = zipFilePath
        } catch (e: Exception) {
            AppLogger.error("BackupUsecase, createBackupZipFile(), message: ${e.message}")
        }
        return zipFileName
    }

    /**
     * Unlike createBackupZipFile, a failure here is logged and rethrown; on success the value is
     * whatever restoreBackupFile returns.
     */
    suspend fun restoreBackupZipFile(filesDir: String, password: String): Any {
        return try {
            val zipFileName = "$filesDir/odmBackup.zip"
            ZipFile(zipFileName, password).unzip(filesDir)
            updateBackupDate(zipFileName)

            backupService.restoreBackupFile(filesDir)
        } catch (e: Exception) {
            AppLogger.error("BackupUsecase, restoreBackupZipFile(), message: ${e.message}")
            throw e
        }
    }

    private suspend fun updateBackupDate(zipFileName: String) {
        val date = File(zipFileName).lastModified()
            .let {
                Instant.fromEpochMilliseconds(it)
            }.toLocalDateTime(TimeZone.currentSystemDefault())
        // The local date-time string starts with yyyy-MM-dd, so its first 10 characters with
        // dashes replaced give a yyyy.MM.dd value.
        val preference = date.toString().substring(0, 10).replace("-", ".")
        backupService.preferenceStore.setString("backUpLastDate", preference)
    }

    @JvmName("restore")
    suspend fun restore(context: Context): Result<Boolean> {
        // Below API 29 the file is read straight from the external storage path; from API 29 on it
        // is located through MediaStore instead.
        if (Build.VERSION.SDK_INT < 29) {
            try {
                if (!accountFile.exists()) {
                    return Result.failure(FileNotFoundException("BackupUsecase, restore(), backup file not found"))
                }
                val inputStream = accountFile.inputStream()
                // use closes the stream even when decryption or parsing throws, and any exception
                // is returned as Result.failure.
                inputStream.use { restoreFromStream(context, it) }
            } catch (e: Exception) {
                AppLogger.error("BackupUsecase, restore(), error : ${Log.getStackTraceString(e)}")
                return Result.failure(e)
            }
        } else {
            val uri = MediaStore.Files.getContentUri("external_primary")
            // The % wildcards on both sides match any relative path containing the
            // Documents/package folder and any display name containing the account file name.
            val selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? and " + MediaStore.MediaColumns.DISPLAY_NAME + " like ?"
            val selectionArgs = arrayOf(
                "%${getDocumentsPackagePath(context)}%",
                "%myd_account_V3%"
            )

            val contentUri = context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.let { cursor ->
                if (cursor.moveToFirst()) {
                    val id = cursor.getString(0)
                    cursor.close()

                    Uri.withAppendedPath(uri, id)
                } else {
                    cursor.close()
                    null
                }
            }

            if (contentUri == null) {
                return Result.failure(IllegalStateException("BackupUsecase, restore(), cannot restore since contentUri is null"))
            }
            AppLogger.debug("BackupUsecase, restore(), contentUrl : $contentUri")

            try {
                // A null stream from openInputStream is returned as a failure instead of being
                // thrown.
                val inputStream = context.contentResolver.openInputStream(contentUri) ?: return Result.failure(
                    IllegalStateException("BackupUsecase, restore(), cannot restore data, since inputStream is null")
                )
                inputStream.use { restoreFromStream(context, it) }
            } catch (e: FileNotFoundException) {
                return Result.failure(e)
            } catch (e: IOException) {
                return Result.failure(e)
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
        // Reached only when the chosen branch restored without returning early.
        AppLogger.info("BackupUsecase, restore(), user identity is successfully restored")
        return Result.success(true)
    }

    /**
     * restore user credential from InputStream.
     */
    private suspend fun restoreFromStream(context: Context, inputStream: InputStream) {
        // Keys must match writeToStream: each one is the first 16 hex characters of a SHA-256
        // digest, so 16 ASCII bytes, and decrypting needs the same ANDROID_ID and package name
        // that were used when writing.
        val decryptedData = AesCrypto().decrypt(
            encKey = hashSha256(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)).substring(0, 16).toByteArray(),
            hmackKey = hashSha256(context.packageName).substring(0, 16).toByteArray(),
            data = inputStream.readBytes()
        ) ?: run {
            inputStream.close()
            throw IllegalStateException("BackupUsecase, readFromInputStream(), cannot readFromInputStream decryptedData is null")
        }
        val data = String(decryptedData, Charsets.UTF_8)
        AppLogger.debug("BackupUsecase, restore(), data length : ${data.length}")

        // A missing or empty myd3BesuAddress selects the legacy branch, and a non-empty one
        // selects full credential decoding.
        val myd3BesuAddress = Json.Default.parseToJsonElement(data).jsonObject["myd3BesuAddress"]?.jsonPrimitive?.content ?: ""
        if (myd3BesuAddress.isEmpty()) {
            // backup without a besu address carries the legacy key fields
            val did = Json.Default.parseToJsonElement(data).jsonObject["did"]?.jsonPrimitive?.content ?: ""
            val mid = Json.Default.parseToJsonElement(data).jsonObject["mid"]?.jsonPrimitive?.content ?: ""
            // privatekey is read as Base64 and re-encoded as Base58 for LegacyAppInfo; a field
            // that is absent becomes an empty string.
            val privateKey = Json.Default.parseToJsonElement(data).jsonObject["privatekey"]?.jsonPrimitive?.content ?: ""
            val verKey = Json.Default.parseToJsonElement(data).jsonObject["verkey"]?.jsonPrimitive?.content ?: ""

            // The stored credential is kept, and only mid and legacyAppInfo are replaced.
            val userCredential = credentialStore.loadCredential()
            credentialStore.saveCredential(
                userCredential.copy(
                    mid = mid.trim(),
                    legacyAppInfo = LegacyAppInfo(
                        did.trim(),
                        verKey.trim(),
                        Base58.encodeBase58(Base64.decode(privateKey, Base64.DEFAULT))
                    )
                )
            )
        } else {
            // backup holds a serialized user credential
            val userCredential = lenientJson().decodeFromString<UserCredential>(data)

            // Replaces the stored credential with the decoded one as a whole.
            credentialStore.saveCredential(
                userCredential
            )
        }
    }

    /**
     * save user credential to OutputStream
     */
    fun writeToStream(context: Context, outputStream: FileOutputStream, data: String) {
        val decoder = Json.Default
        var inputJson = decoder.parseToJsonElement(data).jsonObject
        // Output is written only when appKey is present; appKey goes through KeyDecoder, while
        // secretKey and iv are copied as strings and are null when absent.
        val appKey = inputJson["appKey"]?.jsonPrimitive?.content?.let { KeyDecoder.decode(it) }
        val secretKey = inputJson["secretKey"]?.jsonPrimitive?.content?.let { it }
        val iv = inputJson["iv"]?.jsonPrimitive?.content?.let { it }

        if (appKey != null) {
            // 사용자 credential 데이터 암호화 후 로컬에 저장
            val encoder = Json.Default
            val userCredential = credentialStore.loadCredential()
            // mid becomes the device ANDROID_ID, the same value the encryption key is derived
            // from.
            val updatedUserCredential = userCredential.copy(
                mid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                applicationInfo = userCredential.applicationInfo.copy(
                    appKey = appKey,
                    secretKey = secretKey,
                    initialVector = iv,
                )
            )
            // Uses the same key derivation as restoreFromStream, so restore can read the result
            // back for this device and package.
            outputStream.write(
                AesCrypto().encrypt(
                    encKey = hashSha256(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)).substring(0, 16).toByteArray(),
                    hmackKey = hashSha256(context.packageName).substring(0, 16).toByteArray(),
                    data = encoder.encodeToString(updatedUserCredential).toByteArray(Charsets.UTF_8)
                )?: run {
                    outputStream.close()
                    throw IllegalStateException("BackupUsecase, writeToOutputStream(), cannot writeToOutputStream encryptedData is null")
                }
            )
            outputStream.close()
        }
    }

    private fun hashSha256(text: String): String {
        return digester(text, "SHA-256")
    }

    @JvmName("restoreFrom")
    suspend fun restoreFrom(context: Context, contentUri: Uri): Result<Boolean> {
        if (contentUri == null) {
            return Result.failure(NullPointerException("BackupUsecase, restoreFrom(), contentUri is null"))
        }
        AppLogger.debug("BackupUsecase, restore(), contentUrl : $contentUri")

        // Same stream handling as the MediaStore branch of restore, but for a Uri chosen by the
        // caller and without the success log.
        try {
            val inputStream = context.contentResolver.openInputStream(contentUri) ?: run {
                return Result.failure(IllegalStateException("BackupUsecase, restore(), cannot restore data, since inputStream is null"))
            }
            inputStream.use { restoreFromStream(context, it) }
        } catch (e: FileNotFoundException) {
            return Result.failure(e)
        } catch (e: IOException) {
            return Result.failure(e)
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return Result.success(true)
    }

    companion object {
        /**
         * Used by digester: byte -1 formats as "ff" and byte 10 as "0a", so every byte yields
         * exactly two characters.
         */
        private val ByteToHexFormatter: (b: Byte) -> String = {
            "%02x".format(it)
        }
    }
}
