package zip

import java.io.File
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.EncryptionMethod

/**
 * The backup archive at [path], its entries encrypted with AES-256 under [password].
 */
class ZipFile(private val path: String, private val password: String) {

    /** Writes [source] (a directory with its contents, or a file) into a new archive. */
    fun compress(source: File) {
        File(path).delete()
        val parameters = ZipParameters().apply {
            isEncryptFiles = true
            encryptionMethod = EncryptionMethod.AES
            aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
        }
        net.lingala.zip4j.ZipFile(path, password.toCharArray()).use { zip ->
            if (source.isDirectory) zip.addFolder(source, parameters) else zip.addFile(source, parameters)
        }
    }

    /** Extracts every entry under [targetDir]; a wrong password throws ZipException. */
    fun unzip(targetDir: String) {
        net.lingala.zip4j.ZipFile(path, password.toCharArray()).use { zip ->
            zip.extractAll(targetDir)
        }
    }
}
