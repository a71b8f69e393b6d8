/*
 * Hashes a byte array by chaining block encryptions through a state that carries a tweak. reset
 * writes a type into the tweak, absorb fills a block buffer and encrypts each full block only once
 * more input arrives, and finish zero-pads and encrypts the last block with the final flag set.
 * Each encryptBlock call builds the cipher's key and tweak schedules from the engine key and the
 * state's tweak, then XORs the cipher output with the input words. hashBytes passes the key array
 * as the output, so each block's result becomes the key for the next block.
 */
package lordara

import bits.LittleEndian
import kotlin.math.min

class LordaraEngine(stateBits: Int, outputBits: Int) {
    /**
     * Builds a 32-byte header: four marker bytes, then byte 4 set to 1 and byte 5 set to 0, with
     * value stored at offset 8 by LittleEndian.putLong; bytes 6 and 7 stay zero.
     */
    class LordaraConfig(value: Long) {
        val header: ByteArray = ByteArray(32)

        init {
            header[0] = 83 // S
            header[1] = 72 // H
            header[2] = 65 // A
            header[3] = 51 // 3
    
            header[4] = 1
            header[5] = 0
    
            LittleEndian.putLong(header, value, 8)
        }
    }
    
    class KeyBlock(val priority: Int, val data: ByteArray)

    /**
     * words[0] counts absorbed bytes, spilling into the low 32 bits of words[1] once overflow is
     * set. Bits 56 to 61 of words[1] hold the type written by reset, and its top two bits are the
     * first and final flags.
     */
    class Tweak {
        var words: LongArray = LongArray(2)
        var overflow: Boolean = false

        init {
            words[0] = 0
            words[1] = 0
            overflow = false
            // bit 62 marks the first block
            words[1] = 0x4000000000000000L
        }

        companion object TweakBuilder

        override 
        /**
         * Prints the six type bits, then the first and final flags.
         */
        fun toString(): String {
            return "${((words[1] ushr 56) and 0x3FL).toInt()} first: ${(words[1] and 0x4000000000000000L) != 0L}, final: ${(words[1] and Long.MIN_VALUE) != 0L}"
        }
    }

    /**
     * Inner so that encryptBlock can reach the engine's cipher and key; position counts the bytes
     * held in buffer, and blockWords is reused scratch of buffer.size / 8 words.
     */
    inner class CipherState(
        blockSize: Int,
    ) {
        var position: Int = 0
        val tweak: Tweak = Tweak()
        var buffer: ByteArray = ByteArray(blockSize)

        var blockWords: LongArray = LongArray(buffer.size / 8)

        /**
         * Zero-fills the unused tail of the buffer (nothing when position equals its size) and
         * encrypts it as the final block into output. position and the tweak are left as they are,
         * so reset is needed before the state is reused.
         */
        fun finish(output: LongArray) {
            for (i in position..<buffer.size) buffer[i] = 0
            // bit 63 marks the final block
            tweak.words[1] = tweak.words[1] or Long.MIN_VALUE
            encryptBlock(output)
        }

        /**
         * Loads the key schedule from the engine key when there is one and loads the tweak
         * schedule. It then reads the buffer as little-endian words, passes them to the block
         * cipher and XORs the result with those input words.
         */
        fun encryptBlock(output: LongArray) {
            val engine = this@LordaraEngine
            val threefish = engine.cipher
            val chain = engine.key
            val tweakWords = tweak.words
            val wordCount = threefish.wordCount
            threefish.forEncryption = true
            // With a null key, the schedule already in the cipher is used as is, and the
            // zero-parity check below throws if its parity slot is zero.
            if (chain != null) {
                if (chain.size != wordCount) {
                    throw IllegalArgumentException("Threefish key must be same size as block ($wordCount words)")
                }
                // the word after the key holds the parity of all key words
                var parity = 2004413935125273122L
                val keySchedule = threefish.keySchedule
                for (i in 0 until wordCount) {
                    keySchedule[i] = chain[i]
                    parity = parity xor keySchedule[i]
                }
                keySchedule[wordCount] = parity
                // Repeats the key words right after the parity word, giving k0..kn-1, parity,
                // k0..kn-1; the schedule array needs at least 2 * wordCount + 1 slots or copyInto
                // throws.
                keySchedule.copyInto(keySchedule, wordCount + 1, 0, wordCount)
            }
            if (tweakWords.size != 2) {
                throw IllegalArgumentException("Tweak must be 2 words.")
            }
            val tweakSchedule = threefish.tweakSchedule
            tweakSchedule[0] = tweakWords[0]
            tweakSchedule[1] = tweakWords[1]
            tweakSchedule[2] = tweakWords[0] xor tweakWords[1]
            tweakSchedule[3] = tweakWords[0]
            tweakSchedule[4] = tweakWords[1]

            for (i in blockWords.indices) blockWords[i] = LittleEndian.getLong(i * 8, buffer)
    
            if (threefish.keySchedule[wordCount] == 0L) {
                throw IllegalStateException("Threefish engine not initialised")
            }
            if (blockWords.size != wordCount) {
                // These length checks come after the key load, so a mismatch throws only after the
                // schedule has already been overwritten.
                throw InputLengthException("Input buffer too short")
            }
            if (output.size != wordCount) {
                throw OutputLengthException("Output buffer too short")
            }
            val blockCipher = threefish.blockCipher!!
            if (threefish.forEncryption) {
                blockCipher.encryptBlock(blockWords, output)
            } else {
                blockCipher.decryptBlock(blockWords, output)
            }
    
            // When output is the engine key, as in hashBytes, this XORed result becomes the chain
            // key for the next block.
            for (i in output.indices) {
                output[i] = output[i] xor blockWords[i]
            }
        }

        /**
         * Copies length bytes of value into the buffer and encrypts a full buffer into output only
         * when more input remains, so the last block, even a full one, is left for finish. With a
         * 32-byte buffer and 40 bytes, 32 are copied and the counter reaches 32. The next pass
         * encrypts that block, clears the first flag and copies the last 8, so the counter reaches
         * 40. A length of 0 does nothing.
         */
        fun absorb(
            length: Int,
            value: ByteArray,
            output: LongArray,
        ) {
            var i = 0
            while (length > i) {
                val state = this
                val tweak = state.tweak
                if (state.position == state.buffer.size) {
                    state.encryptBlock(output)
                    // clear the first-block flag
                    tweak.words[1] = tweak.words[1] and 0x4000000000000000L.inv()
                    state.position = 0
                }
                val min = min(length - i, state.buffer.size - state.position)
                value.copyInto(state.buffer, state.position, i, i + min)
                i += min
                state.position += min
                // The flag is cleared only by reset, so once it is set every later addition takes
                // this 96-bit path.
                if (tweak.overflow) {
                    // add with carry across the 96-bit position counter
                    val counter = LongArray(3)
                    counter[0] = tweak.words[0] and 0xFFFFFFFFL
                    counter[1] = (tweak.words[0] ushr 32) and 0xFFFFFFFFL
                    counter[2] = tweak.words[1] and 0xFFFFFFFFL
                    // Example: with words[0] all ones and min 1, both 32-bit halves roll over to
                    // zero with a carry out, and the low word of words[1] gains 1; a carry out of
                    // that third word is dropped.
                    var carry = min.toLong()
                    for (j in 0 until 3) {
                        counter[j] = carry + counter[j]
                        carry = counter[j] ushr 32
                    }
                    tweak.words[0] = ((counter[1] and 0xFFFFFFFFL) shl 32) or (counter[0] and 0xFFFFFFFFL)
                    // The upper 32 bits of words[1], which hold the type and the first and final
                    // flags, are kept unchanged.
                    val upperBits = tweak.words[1] and 0xFFFFFFFF00000000UL.toLong()
                    tweak.words[1] = (counter[2] and 0xFFFFFFFFL) or upperBits
                } else {
                    val words = tweak.words
                    words[0] = words[0] + min
                    // The threshold is Long.MAX_VALUE minus Int.MAX_VALUE, so while words[0] is at
                    // or below it, adding one Int-sized chunk can't wrap the signed Long.
                    if (tweak.words[0] > 9223372034707292160L) tweak.overflow = true
                }
            }
        }
    }
    companion object EngineTables {
        fun register(stateBits: Int, outputBits: Int, words: LongArray) {
            // The key packs stateBits / 8 into the low 16 bits and outputBits / 8 above them, so
            // 256 and 128 give 32 or (16 shl 16) = 1048608. A repeated pair replaces the earlier
            // entry.
            registry.put((stateBits / 8) or ((outputBits / 8) shl 16), words)
        }
        
        /**
         * Declared above the init block because companion initializers run in order; below it,
         * register would find the map still null.
         */
        @JvmField
        val registry = LinkedHashMap<Int, LongArray>()
        
        init {
            register(256, 128, longArrayOf())
            register(256, 160, longArrayOf())
            register(256, 224, longArrayOf())
            register(256, 256, longArrayOf())
            register(512, 128, longArrayOf())
            register(512, 160, longArrayOf())
            register(512, 224, longArrayOf())
            register(512, 384, longArrayOf())
            register(512, 512, longArrayOf())
            register(1024, 384, longArrayOf())
            register(1024, 512, longArrayOf())
            register(1024, 1024, longArrayOf())
        }
        
        /**
         * Stable in-place insertion sort by ascending priority. An equal priority stops the shift,
         * so equal blocks keep their order, and arrays of zero or one element are left untouched.
         */
        fun sortBlocks(blocks: Array<KeyBlock>) {
            for (i in 1 until blocks.size) {
                val block = blocks[i]
                var j = i
                do {
                    val previous = blocks[j - 1]
                    if (block.priority >= previous.priority) break
                    blocks[j] = blocks[--j]
                } while (j > 0)
                blocks[j] = block
            }
        }
        
        /**
         * Returns null for a null source, and copies into target and returns it when the sizes
         * match; otherwise it returns a new copy of source.
         */
        fun copyWords(source: LongArray?, target: LongArray?): LongArray? {
            if (source == null) return null
            if (target != null && target.size == source.size) {
                source.copyInto(target, 0, 0, target.size)
                return target
            }
            return source.copyOf()
        }
    }
    
    val outputLength: Int
    val cipher: ThreefishCipher
    val state: CipherState
    var personalization: ByteArray? = null
    var blocks: Array<KeyBlock>? = null
    var extraBlocks: Array<KeyBlock>? = null

    /**
     * Chain key read by encryptBlock; hashBytes also writes each block result into it, so it must
     * be set and wordCount long before hashing.
     */
    var key: LongArray? = null
    var mask: LongArray? = null

    /**
     * outputBits is stored in bytes, so 256 gives 32, and the state buffer is sized to the
     * cipher's block bytes.
     */
    init {
        if (outputBits % 8 != 0) {
            throw IllegalArgumentException(outputBits.toString() + "Output size must be a multiple of 8 bits. :")
        }
        outputLength = outputBits / 8
        cipher = ThreefishCipher(stateBits)
        state = CipherState(cipher.blockBytes)
    }

    /**
     * Builds a fresh engine of the same sizes and copies the state and settings into it. On a
     * fresh engine, key, mask, personalization and both block arrays start null, so each non-null
     * source array ends up as a new array. The KeyBlock objects inside the block arrays are
     * shared, not cloned.
     */
    constructor(engine: LordaraEngine) : this(engine.cipher.blockBytes * 8, engine.outputLength * 8) {
        val sourceState = engine.state
        val targetState = this.state
        val sourceBuffer = sourceState.buffer
        val targetBuffer = targetState.buffer
        targetState.buffer = if (targetBuffer.size == sourceBuffer.size) {
            sourceBuffer.copyInto(targetBuffer, 0, 0, targetBuffer.size)
            targetBuffer
        } else {
            sourceBuffer.copyOf()
        }
        targetState.position = sourceState.position
        // copyWords returns null only for a null source, and these source arrays are non-null, so
        // the !! holds.
        targetState.blockWords = copyWords(sourceState.blockWords, targetState.blockWords)!!
        val sourceTweak = sourceState.tweak
        val targetTweak = targetState.tweak
        targetTweak.words = copyWords(sourceTweak.words, targetTweak.words)!!
        targetTweak.overflow = sourceTweak.overflow
        key = copyWords(engine.key, key)
        mask = copyWords(engine.mask, mask)
        val sourcePersonalization = engine.personalization
        val targetPersonalization = this.personalization
        this.personalization = if (sourcePersonalization == null) {
            null
        } else if (targetPersonalization == null || targetPersonalization.size != sourcePersonalization.size) {
            sourcePersonalization.copyOf()
        } else {
            sourcePersonalization.copyInto(targetPersonalization, 0, 0, targetPersonalization.size)
            targetPersonalization
        }

        val sourceBlocks = engine.blocks
        val targetBlocks = this.blocks
        this.blocks =
            if (sourceBlocks == null) {
                null
            } else if (targetBlocks == null || targetBlocks.size != sourceBlocks.size) {
                sourceBlocks.copyOf()
            } else {
                sourceBlocks.copyInto(targetBlocks, 0, 0, targetBlocks.size)
                targetBlocks
            }
        val sourceExtra = engine.extraBlocks
        val targetExtra = this.extraBlocks
        var copiedExtra: Array<KeyBlock>? = null
        if (sourceExtra != null) {
            val extraCopy: Array<KeyBlock> = if (targetExtra == null || targetExtra.size != sourceExtra.size) {
                sourceExtra.copyOf()
            } else {
                targetExtra
            }
            sourceExtra.copyInto(extraCopy, 0, 0, extraCopy.size)
            copiedExtra = extraCopy
        }
        this.extraBlocks = copiedExtra
    }
    
    /**
     * Hashes bytes as one message of the given type. The result overwrites key itself, so key must
     * already be set, otherwise the !! throws.
     */
    fun hashBytes(type: Int, bytes: ByteArray) {
        reset(type)
        state.absorb(bytes.size, bytes, key!!)
        state.finish(key!!)
    }
    
    /**
     * Clears the counter and overflow flag, sets the first-block flag and puts the low six bits of
     * type in bits 56 to 61, so type 48 yields 48 shl 56 next to bit 62. Old buffer bytes are not
     * cleared, because absorb overwrites them and finish pads from position onward.
     */
    fun reset(type: Int) {
        val tweak = state.tweak
        val words: LongArray = tweak.words
        
        words[0] = 0L
        words[1] = 0L
        tweak.overflow = false
        words[1] = 0x4000000000000000L
        words[1] = (words[1] and 0x3FFFFFFFFFL.inv()) or ((type.toLong() and 0x3F) shl 56)
        state.position = 0
    }
}
