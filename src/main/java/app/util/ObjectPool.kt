package app.util

/** A pool that hands out an object and takes it back. */
interface ObjectPool {
    fun obtain(): Any?

    fun release(value: Any?)
}
