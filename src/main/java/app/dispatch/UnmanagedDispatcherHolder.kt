/*
 * Wraps a dispatcher it does not own; close leaves it running.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher

data class UnmanagedDispatcherHolder(
    override val dispatcher: CoroutineDispatcher,
) : DispatcherHolder {
    override fun close() {
    }
}
