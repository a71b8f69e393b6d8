/*
 * Pairs certificate bytes with key bytes and compares them by content, not by the reference
 * equality a data class uses for ByteArray fields.
 */
package certificate

data class CertificateImportResult(
    val certData: ByteArray,
    val keyData: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CertificateImportResult

        if (!certData.contentEquals(other.certData)) return false
        if (!keyData.contentEquals(other.keyData)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both content hashes, so equal contents give equal hashes, as equals requires.
        var result = certData.contentHashCode()
        result = 31 * result + keyData.contentHashCode()
        return result
    }
}
