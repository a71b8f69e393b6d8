package app.launch

import androidx.recyclerview.widget.g_2
import io.teltadex.odmpass.mydata.model.entity.statistics.LaunchHistory
import up.WriteScope

/**
 * A null result means no record matched, so setState(1) was skipped.
 */
class LaunchHistoryUpdater(private val recordId: Long) : (WriteScope) -> Unit? {
    override fun invoke(scope: WriteScope): Unit? {
        // Looks up the first launch history with the given id and marks it
        return (g_2.h(arrayOf<Any>(), 0, scope, LaunchHistory::class, "id == $recordId") as LaunchHistory?)?.run { state = 1 }
    }
}
