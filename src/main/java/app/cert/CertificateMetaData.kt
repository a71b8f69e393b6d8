package app.cert

/**
 * Data class: equality, hashCode and copy cover all six fields, filePath included.
 */
data class CertificateMetaData(
    val name: String,
    val type: String,
    val filePath: String,
    val expiryDate: Long,
    val issuer: String,
    val category: Int
)
