/*
 * Write step that stores the held LaunchHistory via copyToRealmOrUpdate with UpdatePolicy.ALL and
 * returns that call's result.
 */
package app.launch

import io.teltadex.odmpass.mydata.model.entity.statistics.LaunchHistory
import up.UpdatePolicy
import up.WriteScope

class LaunchHistorySaver(private val history: LaunchHistory) : (WriteScope) -> LaunchHistory {

    override fun invoke(scope: WriteScope): LaunchHistory {
        return scope.copyToRealmOrUpdate(history, UpdatePolicy.ALL)
    }
}
