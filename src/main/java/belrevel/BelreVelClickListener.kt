/*
 * Sends a click on the BelreVel screen to one of two resident-number screens, chosen by
 * medicalType, and passes the same bundle along through navigateSafely.
 */
package belrevel

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.medical.BelreVelFragment
import app.analytics.navigateSafely

class BelreVelClickListener(
    private val medicalType: String,
    private val fragment: BelreVelFragment,
    private val bundle: Bundle
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only "0" and "1" are matched, so any other value makes the click do nothing; the clicked
        // view is never read.
        when (medicalType) {
            "0" -> {
                NavHostFragment.findNavController(fragment).navigateSafely(
                    R.id.action_belreVelFragment_to_medicalCheckupResidentNumberFragment,
                    bundle,
                )
            }

            "1" -> {
                NavHostFragment.findNavController(fragment).navigateSafely(
                    R.id.action_belreVelFragment_to_medicalRecordResidentNumberFragment,
                    bundle,
                )
            }
        }
    }
}
