/*
 * Shows a dialog where the user types an auth code, and passes the typed text to onCodeConfirmed
 * each time the confirm view is tapped. While the dialog is open, a countdown writes the seconds
 * left into the timer view and dismisses the dialog when time runs out. Dismissal clears the
 * callback and cancels the countdown, so neither outlives the dialog.
 */
package app.auth

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding.DialogAuthBinding
import app.dialog.DialogBuilder
import io.teltadex.myd.R
import resources.DrawableLoader

class AuthCodeDialogFragment : DialogFragment() {
  var onCodeConfirmed: ((authCode: String) -> Unit)? = null
  private var countDownTimer: CountDownTimer? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Without a context no dialog can be built, so the elvis below throws IllegalStateException.
    return context?.let { ctx ->
        val dialogBuilder = DialogBuilder(ctx)
        val inflater = requireActivity().layoutInflater
        val inflate = DialogAuthBinding.inflate(inflater, null, false)
        inflate.tvConfirm.setOnClickListener {
          onCodeConfirmed?.invoke(inflate.edtAuthCode.text.toString())
        }
        // The timer starts when the dialog is created and is kept in the field so that onDismiss
        // can cancel it.
        countDownTimer = AuthCountdownTimer(inflate, this).start()
        val view = inflate.root
        dialogBuilder.setView(view)
        dialogBuilder.build()
      }
      ?.apply {
        window?.setBackgroundDrawable(
          DrawableLoader.getDrawable(context, R.drawable.bg_dialog_transparent)
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
      } ?: throw IllegalStateException()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onCodeConfirmed = null
    countDownTimer?.cancel()
  }

  /**
   * Counts down 170000 ms and ticks every 1000 ms.
   */
  class AuthCountdownTimer(
    private val view: DialogAuthBinding,
    private val fragment: AuthCodeDialogFragment,
  ) :
    CountDownTimer(
      170000L,
      1000L,
    ) {
    override fun onTick(millisUntilFinished: Long) {
      // The value is whole seconds cut down by integer division; for example, 169999 ms shows 169.
      view.tvTimer.text =
        fragment.getString(R.string.timer_count_second, millisUntilFinished / 1000)
    }

    override fun onFinish() {
      // This dismissal is allowed after the fragment's state has been saved, because the timer can
      // finish while the fragment is in the background.
      fragment.dismissAllowingStateLoss()
    }
  }

  companion object {
    const val NO_CODE = 0
  }
}
