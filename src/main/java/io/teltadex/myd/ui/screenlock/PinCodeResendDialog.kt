package io.teltadex.myd.ui.screenlock

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import io.teltadex.myd.R

/** Asks whether to mail a new unlock code; confirming runs [onClick]. */
class PinCodeResendDialog : DialogFragment() {
    var onClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.pin_code_resend_description)
            .setPositiveButton(R.string.pin_code_resend) { _, _ -> onClick?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
