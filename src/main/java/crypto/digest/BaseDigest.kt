package crypto.digest

/**
 * Merkle-Damgard digest over fixed blocks: update() buffers input and hands each full block to
 * processBlock; pad() closes the message with the byte 0x80, zeros and its length in bits written
 * in byteLength bytes (none where byteLength is 0), little-endian or big-endian as the digest reads
 * its words.
 */
abstract class BaseDigest<T : BaseDigest<T>>(private val littleEndian: Boolean, private val byteLength: Int) {

    abstract val digestLength: Int

    open val blockSize: Int
        get() = 64

    abstract val algorithmId: Int

    /** Allocates the state and sets its starting values. */
    protected abstract fun reset()

    /** Sets the chaining words to their starting values. */
    protected abstract fun initState()

    protected abstract fun processBlock(data: ByteArray)

    /** Pads the message and writes the digest into output. */
    protected abstract fun writeDigest(output: ByteArray)

    private val buffer: ByteArray by lazy { ByteArray(blockSize) }

    private var bufferLength = 0

    private var byteCount = 0L

    init {
        reset()
    }

    fun update(input: ByteArray) {
        for (b in input) {
            buffer[bufferLength++] = b
            byteCount++
            if (bufferLength == buffer.size) {
                processBlock(buffer)
                bufferLength = 0
            }
        }
    }

    /** The digest of everything fed since the last one; the state then starts over. */
    fun digest(): ByteArray {
        val output = ByteArray(digestLength)
        writeDigest(output)
        bufferLength = 0
        byteCount = 0
        initState()
        return output
    }

    protected fun pad() {
        val bits = byteCount shl 3
        update(byteArrayOf(0x80.toByte()))
        while (bufferLength != (buffer.size - byteLength) % buffer.size) update(byteArrayOf(0))
        update(ByteArray(byteLength) { i ->
            val shift = 8 * if (littleEndian) i else byteLength - 1 - i
            if (shift < Long.SIZE_BITS) (bits ushr shift).toByte() else 0
        })
    }
}
