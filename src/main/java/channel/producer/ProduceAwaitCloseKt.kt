/*
 * Suspends a producer coroutine until its channel closes, then runs block in a finally step, so
 * block also runs when the wait ends by cancellation.
 */
package channel.producer

import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Only the producer coroutine itself may wait for the channel to close
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            invokeOnClose {
                continuation.resume(Unit)
            }
        }
    } finally {
        block()
    }
}
