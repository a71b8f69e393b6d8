/*
 * Pairs a file's size with its checksum so that two entries compare equal when both fields match.
 */
package app.resource

data class FileChecksum(
    val size: Int,
    val checksum: String
)
