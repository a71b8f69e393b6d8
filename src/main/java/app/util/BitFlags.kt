package app.util

/**
 * Bit columns count from 1: column 1 is the value 1, column 2 the value 2, column 3 the value 4.
 */
fun Int.isBitSet(bitColumn: Int): Boolean = (this and (1 shl (bitColumn - 1))) != 0
