package app.dispatch

import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher

/** A coroutine dispatcher with the means to release what runs it. */
interface DispatcherHolder : Closeable {
    val dispatcher: CoroutineDispatcher

    override fun close()
}

/** Makes a new [DispatcherHolder] each time. */
interface DispatcherHolderFactory {
    fun create(): DispatcherHolder
}
