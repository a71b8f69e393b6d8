/*
 * When the action completes, it reads the fragment's view model and context, then runs
 * initTorberio with that context in a coroutine on the view model's scope.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import app.ui.main.ActionListener
import io.teltadex.myd.ui.intro.RestoreSelectionFragment
import kotlinx.coroutines.launch

class RestoreSelectionCallback(private val fragment: RestoreSelectionFragment) : ActionListener {
    override fun onComplete() {
        val viewModel = fragment.viewModel
        val context = fragment.requireContext()
        viewModel.viewModelScope.launch {
            viewModel.initTorberio(context)
        }
    }
}
