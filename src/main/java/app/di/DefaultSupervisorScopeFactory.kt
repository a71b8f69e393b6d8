/*
 * Creates the CoroutineScope that appModule binds under the name DefaultSupervisorScope.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scope whose children fail independently of each other.
 */
object DefaultSupervisorScopeFactory:(Scope, ParametersHolder) -> CoroutineScope {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineScope {
        // Dispatchers.IO lets work launched in this scope block on disk or network calls without
        // tying up the main thread.
        val disp = Dispatchers.IO
        return CoroutineScope(
            disp + SupervisorJob()
        )
    }
}
