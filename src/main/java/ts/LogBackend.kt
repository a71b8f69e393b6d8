package ts

import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Writes log lines to the day's file of [strategy], off the caller's thread and in the order they
 * were handed in.
 */
class LogBackend(private val strategy: LogStrategy, context: CoroutineContext) {
    private val lines = Channel<Pair<String, String>>(Channel.UNLIMITED)

    init {
        CoroutineScope(context).launch {
            for ((prefix, line) in lines) {
                runCatching {
                    val file = strategy.fileFor(prefix, Date())
                    file.parentFile?.mkdirs()
                    file.appendText(line)
                }
            }
        }
    }

    fun write(prefix: String, line: String) {
        lines.trySend(prefix to line)
    }
}
