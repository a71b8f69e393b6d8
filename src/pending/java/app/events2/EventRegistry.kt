/*
 * Keeps, for each event definition, a circular linked list of handler nodes stored in a b_2 map
 * keyed by the definition, with the list created by ListNodeFactory the first time a definition is
 * subscribed to. subscribe appends a HandlerNode with compare-and-set, dispatch walks the list and
 * invokes each handler, and unsubscribe and dispose both call p on a node.
 */
package app.events2

import kotlinx.coroutines.DisposableHandle
import k30.n_2
import k30.p_2
import app.cache.b_2

class EventRegistry {

    /**
     * dispose() makes the same p() call that unsubscribe makes on a matching handler.
     */
    class HandlerNode(val handler: Function1<*, Unit>) : p_2(), DisposableHandle {
        override fun dispose() {
            p()
        }
    }

    val handlers = b_2<EventDefinition<*>, n_2>()

    fun <T> dispatch(definition: EventDefinition<T>, event: T) {
        val head = handlers.b(definition)
        var exception: Throwable? = null

        // The walk starts at list.c() and follows e() until it reaches the head. The head itself
        // is yielded once but skipped by the HandlerNode check.
        head?.let { list ->
            for (node in generateSequence(list.c() as p_2) {
                if (it === list) null else it.e()
            }) {
                if (node is HandlerNode) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (node.handler as (T) -> Unit).invoke(event)
                    } catch (t: Throwable) {
                        // Every handler runs even if an earlier one throws; the first throwable is
                        // rethrown afterwards with the later ones attached as suppressed.
                        if (exception != null) {
                            exception.addSuppressed(t)
                        } else {
                            exception = t
                        }
                    }
                }
            }
        }

        exception?.let { throw it }
    }

    fun <T> subscribe(definition: EventDefinition<T>, handler: (T) -> Unit) {
        val node = HandlerNode(handler)
        val head = handlers.a(definition, ListNodeFactory.factory)

        // Append the node before the head of the circular list, retrying when the tail changed meanwhile.
        do {
            val prev = head.m()
            p_2.b.lazySet(node, prev)
            val nextUpdater = p_2.a
            nextUpdater.lazySet(node, head)

            var linked = false
            while (true) {
                // The compare-and-set is retried while prev still points to head; otherwise the
                // outer loop starts again with a fresh prev.
                if (nextUpdater.compareAndSet(prev, head, node)) {
                    linked = true
                    break
                }
                if (nextUpdater.get(prev) !== head) {
                    break
                }
            }
            if (linked) {
                node.b(head)
            }
        } while (!linked)
    }

    fun <T> unsubscribe(definition: EventDefinition<T>, handler: (T) -> Unit) {
        val head = handlers.b(definition)

        head?.let { list ->
            val nodes = generateSequence(list.c() as p_2) {
                if (it === list) null else it.e()
            }

            for (node in nodes) {
                // Every matching node is processed, so a handler subscribed twice has p called on
                // both nodes.
                if (node is HandlerNode && node.handler == handler) {
                    node.p()
                }
            }
        }
    }
}
