package pool

/** Something that gives back what it holds when memory runs short. */
interface Releaser {
    fun onTrimMemory()

    fun onLowMemory()
}
