/*
 * Holds an executor-backed dispatcher and shuts that executor down on close.
 */
package app.dispatch

import kotlinx.coroutines.ExecutorCoroutineDispatcher

data class ManagedDispatcherHolder(
    override val dispatcher: ExecutorCoroutineDispatcher,
) : DispatcherHolder {
    override fun close() = dispatcher.close()
}
