package certrelay

import android.content.Context
import java.io.File

/**
 * Prepares the directory that certificates fetched through the relay are stored in.
 */
object CertRelayInitializer {
    /** Base directory of the stored certificates, one sub-directory per certificate; the backup copies it. */
    lateinit var certDir: File

    fun initialize(context: Context) {
        certDir = File(context.filesDir, "Certificate").apply { mkdirs() }
    }
}
