package flags

/** A source of values that follows its host's lifecycle. */
interface ValueSource {
    fun onDetach()

    fun onPause()

    fun onResume()

    fun onStop()

    fun onDestroy()
}
