package certificate

import app.cert.CertificateMetaData
import app.cert.CertificatePolicy
import certrelay.CertRelayClient
import certrelay.CertRelayInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * The user's joint certificates: fetched from a PC through the relay and kept as signCert.der /
 * signPri.key pairs, one directory per certificate under CertRelayInitializer.certDir.
 */
class CertManager(val certificateManager: CertificateManager) {
    private var authCode: String? = null

    /** Asks the relay for a new code; the user enters its groups, joined by '-', on the PC. */
    suspend fun generateAuthCode(): List<String> = withContext(Dispatchers.IO) {
        val result = certificateManager.client.requestAuthCode()
        CertificateManager.checkResult2(result, CertRelayClient.RESULT_OK)
        val code = result[CertRelayClient.AUTH_CODE] as String
        authCode = code
        code.chunked(AUTH_CODE_GROUP)
    }

    /** Fetches the certificate the PC sent for the current code and stores it. */
    suspend fun importCertificate(): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val code = checkNotNull(authCode) { "CertManager, importCertificate(), no auth code requested" }
            val result = certificateManager.client.importCertificate(code)
            CertificateManager.checkResult2(result, CertRelayClient.RESULT_OK)
            val imported = CertificateImportResult(result[CertRelayClient.CERT] as ByteArray, result[CertRelayClient.KEY] as ByteArray)
            val certificate = parse(imported.certData)
            File(CertRelayInitializer.certDir, certificate.serialNumber.toString(16)).apply {
                mkdirs()
                File(this, CERT_FILE).writeBytes(imported.certData)
                File(this, KEY_FILE).writeBytes(imported.keyData)
            }
            true
        }
    }

    /** The stored certificates that can be read, newest expiry first. */
    fun getCertificates(): List<CertificateMetaData> =
        CertRelayInitializer.certDir.listFiles().orEmpty()
            .map { File(it, CERT_FILE) }
            .filter { it.isFile && File(it.parentFile, KEY_FILE).isFile }
            .mapNotNull { file -> runCatching { toMetaData(file, parse(file.readBytes())) }.getOrNull() }
            .sortedByDescending { it.expiryDate }

    private fun parse(der: ByteArray): X509Certificate =
        CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as X509Certificate

    private fun toMetaData(file: File, certificate: X509Certificate): CertificateMetaData {
        val policies = certificate.getExtensionValue(CERTIFICATE_POLICIES) ?: ByteArray(0)
        val policy = CertificatePolicy.values().firstOrNull { policies.contains(encodeOid(it.oid)) }
        return CertificateMetaData(
            name = attribute(certificate.subjectX500Principal, "CN"),
            type = "${attribute(certificate.issuerX500Principal, "O")}(${policy?.name ?: "UNKNOWN"})",
            filePath = file.path,
            expiryDate = certificate.notAfter.time,
            issuer = attribute(certificate.issuerX500Principal, "O"),
            category = policy?.ordinal ?: -1,
        )
    }

    private fun attribute(principal: X500Principal, key: String): String =
        principal.getName(X500Principal.RFC2253).split(',')
            .map { it.trim() }
            .firstOrNull { it.startsWith("$key=") }
            ?.substringAfter('=')
            .orEmpty()

    /** The DER content octets of a dotted OID. */
    private fun encodeOid(oid: String): ByteArray {
        val arcs = oid.split('.').map { it.toLong() }
        val out = ByteArrayOutputStream()
        (listOf(arcs[0] * 40 + arcs[1]) + arcs.drop(2)).forEach { arc ->
            val groups = mutableListOf((arc and 0x7F).toInt())
            var rest = arc shr 7
            while (rest > 0) {
                groups.add(0, ((rest and 0x7F) or 0x80).toInt())
                rest = rest shr 7
            }
            groups.forEach { out.write(it) }
        }
        val body = out.toByteArray()
        return byteArrayOf(0x06, body.size.toByte()) + body
    }

    private fun ByteArray.contains(part: ByteArray): Boolean =
        part.isNotEmpty() && (0..size - part.size).any { start -> part.indices.all { this[start + it] == part[it] } }

    companion object {
        const val CERT_FILE = "signCert.der"
        const val KEY_FILE = "signPri.key"
        private const val CERTIFICATE_POLICIES = "2.5.29.32"
        private const val AUTH_CODE_GROUP = 4
    }
}
