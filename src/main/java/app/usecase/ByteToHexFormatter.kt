/*
 * Formats one byte as two lowercase hex digits, so byte -1 gives ff.
 */
package app.usecase

object ByteToHexFormatter : (Byte) -> String {
    override fun invoke(p1: Byte) = "%02x".format(p1)
}
