package bytes

/**
 * The bytes a hash reads: one array, to which add() appends.
 */
class ByteInput(private var bytes: ByteArray = ByteArray(0)) {

    val length: Int
        get() = bytes.size

    operator fun get(index: Int): Byte = bytes[index]

    fun add(more: ByteArray) {
        bytes += more
    }
}
