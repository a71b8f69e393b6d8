package app.certificate2

import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.measurement.AppLogger
import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import org.koin.android.ext.android.getKoinScope
import qualenia.QualeNiaFilterFactory

/**
 * Makes the secure keypad of the resident-number screen. Its keys fill the rear part of the number;
 * its done key checks the whole number (validState 1 when valid, 0 when not). Without a keypad the
 * screen goes back.
 */
suspend fun ExtraDecoder(fragment: AbstractResidentNumberFragment) {
    val filter = fragment.getKoinScope().get<QualeNiaFilterFactory>().createFilter(fragment.requireContext())
    if (filter == null) {
        AppLogger.info("AbstractResidentNumberFragment, initNFilter(), fail")
        NavHostFragment.findNavController(fragment).navigateUp()
        return
    }
    AppLogger.debug("AbstractResidentNumberFragment, initNFilter(), success")
    filter.secure = false
    filter.clickListener = NFilterOnClickListener { to: NFilterTO ->
        val viewModel = fragment.viewModel
        if (DONE_KEY == to.timestamp) {
            viewModel.updateResult()
            if (viewModel.validState.value != 1) viewModel.validState.value = 0
        } else {
            viewModel.rearPart.value = if (to.length == 0) "" else String(NFilterUtils.getInstance().decrypt(to.payload))
        }
    }
    fragment.nFilter = filter
}

/** The keypad's done key, as the certificate password keypad knows it too. */
private const val DONE_KEY = -5743565934200411539
