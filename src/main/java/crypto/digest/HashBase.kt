package crypto.digest

/**
 * Block-buffered hash: update() feeds bytes, each full block goes to processBlock, digest() hands
 * the state and the buffered tail to the subclass and starts over.
 */
abstract class HashBase<T : HashBase<T>> {

    abstract fun blockSize(): Int

    abstract fun digestSize(): Int

    protected abstract fun processBlock(data: ByteArray)

    /** Writes the digest of everything fed since the last reset. */
    protected abstract fun digest(output: ByteArray)

    protected abstract fun resetLanes()

    protected abstract fun clearState()

    protected val buffer: ByteArray by lazy { ByteArray(blockSize()) }

    /** Bytes waiting in buffer. */
    protected var bufferLength = 0

    /** Whole blocks processed. */
    protected var blockCount = 0L

    fun update(input: ByteArray) {
        for (b in input) {
            buffer[bufferLength++] = b
            if (bufferLength == buffer.size) {
                processBlock(buffer)
                blockCount++
                bufferLength = 0
            }
        }
    }

    fun digest(): ByteArray {
        val output = ByteArray(digestSize())
        digest(output)
        reset()
        return output
    }

    fun reset() {
        bufferLength = 0
        blockCount = 0
        resetLanes()
        clearState()
    }
}
