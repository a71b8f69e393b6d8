/*
 * Builds a ManagedDispatcherHolder over a new executor on each create call: one named thread when
 * threads is 1, otherwise a fixed pool.
 */
package app.dispatch

import app.platform.NamedThreadFactory
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

class DispatcherFactory(
    val threads: Int,
    val name: String,
) : DispatcherHolderFactory {
    override fun create(): DispatcherHolder {
        return ManagedDispatcherHolder(
            dispatcher = if (threads == 1) {
                Executors.newSingleThreadExecutor(NamedThreadFactory(name)).asCoroutineDispatcher()
            } else {
                // Pool threads use the executor's default thread factory, so name is not applied
                // here.
                Executors.newFixedThreadPool(threads).asCoroutineDispatcher()
            },
        )
    }
}
