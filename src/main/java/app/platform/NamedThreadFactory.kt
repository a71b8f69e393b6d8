/*
 * Each thread this factory creates gets the same fixed name and priority 5, the normal Java
 * priority. It does not set daemon status, so each thread takes it from the thread that creates
 * it.
 */
package app.platform

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(private val threadName: String) : ThreadFactory {
    override fun newThread(target: Runnable): Thread {
        return Thread(target).apply {
            name = threadName
            priority = 5
        }
    }
}
