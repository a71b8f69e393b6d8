package app.gmo2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of [GmoViewModel.init]'s launch as a class, as GmoFragment starts it in the view
 * model's scope: loads the survey page URL into the view model. The completion is the one the
 * coroutine machinery passes; a new launch gives none.
 */
class GmoViewModelInitCoroutine(
    private val viewModel: GmoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadGmoResult()
    }
}
