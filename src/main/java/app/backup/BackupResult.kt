/*
 * Sealed outcome of a backup step: either a plain numeric code or an error code with an optional
 * cause.
 */
package app.backup

sealed class BackupResult(
    code: Int? = null,
    val cause: Throwable? = null
) {
    companion object

    class CodeResult(code: Int) : BackupResult(code)
    class ErrorResult(code: Int, cause: Throwable?) : BackupResult(code, cause)
}
