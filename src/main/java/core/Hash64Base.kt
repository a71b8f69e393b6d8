package core

import bytes.ByteInput

/**
 * Single-shot hash of at most 64 bits: update() hashes its whole input, toByteArray() reads the result.
 */
abstract class Hash64Base<T : Hash64Base<T>> {

    abstract fun blockSize(): Int

    abstract fun update(input: ByteInput)

    abstract fun toByteArray(): ByteArray
}
