/*
 * Bundles several unrelated callbacks in one class, and each method casts owner to the type it
 * expects, so an instance only works for the callback that matches its owner; a mismatched owner
 * fails with ClassCastException. requestCode matters only to onActivityResult, where 3 selects the
 * talk login result path and any other value selects the storage permission path. The other
 * methods reset metrics, set a transaction filter from chips, count down a latch, or react to the
 * keyboard being hidden. No state is kept beyond the two constructor values.
 */
package app.ui.callbacks

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat as h2_2
import androidx.core.view.OnApplyWindowInsetsListener as i0_2
import androidx.core.view.ViewCompat as s0_2

import app.databinding.MainBinding

import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.kakao.sdk.auth.TalkAuthCodeActivity
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.AuthErrorResponse
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginFragment
import io.teltadex.myd.ui.transaction.TransactionFragment

import java.util.ArrayList
import java.util.concurrent.CountDownLatch

import jsonutil.EnumDecoder

import sync.SyncGuard

import tasks.CompletionStep
import tasks.PendingTask

class MultiCallback(@JvmField val owner: Any, @JvmField val requestCode: Int) : SyncGuard.GuardedBlock, CompletionStep,
    androidx.activity.result.ActivityResultCallback<Any?>, i0_2, ChipGroup.OnCheckedStateChangeListener {

    /**
     * Clears the owner's metrics store and returns null as its result.
     */
    override fun perform(): Any? {
        (owner as UploadCoordinator).metricsStore.reset()
        return null
    }

    override fun onActivityResult(o: Any?) {
        when (requestCode) {
            // The talk login result works like this: no data or result code 0 becomes a
            // cancellation, -1 is read further, and any other code throws
            // IllegalArgumentException.
            3 -> {
                val activity = owner as TalkAuthCodeActivity
                val result = o as ActivityResult
                val bundle = Bundle()
                val b1 = result.data
                val a2 = result.resultCode
                val e1 = if (b1 != null && a2 != 0) {
                    if (a2 != -1) {
                        throw IllegalArgumentException()
                    }
                    val extras = b1.extras
                    if (extras == null) {
                        ClientError(ClientErrorCause.Unknown, "No result from KakaoTalk.")
                    } else {
                        // The extras under the keys held in activity.c and activity.d carry an
                        // error code and its description. The code "access_denied" maps to a user
                        // cancellation instead of an auth error.
                        val string = extras.getString(activity.c)
                        val string1 = extras.getString(activity.d)
                        if (string == "access_denied") {
                            ClientError(ClientErrorCause.Cancelled)
                        } else if (string != null) {
                            // An unrecognised error string decodes to null and falls back to
                            // AuthErrorCause.Unknown. The error is sent with status 302, with a
                            // default description when none came back, and the method then
                            // returns, so e1 is never used.
                            val cause = EnumDecoder.decode(string, AuthErrorCause::class.java) ?: AuthErrorCause.Unknown
                            activity.q(
                                AuthError(
                                    302,
                                    cause,
                                    AuthErrorResponse(string, string1 ?: "no error description")
                                )
                            )
                            return
                        } else {
                            // When there is no error code, the call succeeded. The redirect URL
                            // goes back in the bundle under "key.url" with result code -1, and the
                            // activity closes with no transition animation.
                            bundle.putParcelable(
                                "key.url",
                                Uri.parse(extras.getString("com.kakao.sdk.talk.redirectUrl"))
                            )
                            val resultReceiver: ResultReceiver = activity.a
                            resultReceiver.send(-1, bundle)
                            activity.finish()
                            activity.overridePendingTransition(0, 0)
                            return
                        }
                    }
                } else {
                    ClientError(ClientErrorCause.Cancelled)
                }
                // Every cancellation path that reaches this line hands its ClientError to
                // activity.q.
                activity.q(e1)

            }
            else -> {
                // Any request code other than 3 treats o as the Boolean result of a permission
                // request.
                val activity = owner as MainActivity
                val granted = o as Boolean
                if (granted) {
                    // On grant the pending callback receives true. On denial it is never called;
                    // only a snackbar is shown.
                    activity.permissionCallback?.onResult(true)
                } else {
                    val snackbar: Snackbar
                    val string: String
                    val listener: View.OnClickListener
                    // Both branches show the same indefinite message. They differ only in the
                    // action label and click listener, chosen by whether the platform says a
                    // rationale should be shown.
                    if (activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val binding: MainBinding = activity.binding!!
                        snackbar = Snackbar.make(
                            binding.root,
                            activity.getString(R.string.read_external_storage_permission_rationale), Snackbar.LENGTH_INDEFINITE
                        )
                        string = activity.getString(R.string.permission_ok)
                        listener = com.google.android.material.search.h_2(activity, 5)
                    } else {
                        val binding: MainBinding = activity.binding!!
                        snackbar = Snackbar.make(
                            binding.root,
                            activity.getString(R.string.read_external_storage_permission_rationale), Snackbar.LENGTH_INDEFINITE
                        )
                        string = activity.getString(R.string.permission_settings)
                        listener = com.google.android.material.search.i_2(activity, 8)
                    }
                    snackbar.setAction(string, listener)
                    snackbar.show()
                }
                // The callback is cleared on both outcomes, so a stored callback is used at most
                // once per request.
                activity.permissionCallback = null
            }
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val fragment = owner as TransactionFragment
        // Reads the single checked chip instead of checkedIds. An id that matches no branch, such
        // as when nothing is checked, keeps the previous categoryKey, yet the sort is still
        // reapplied below.
        when (group.checkedChipId) {
            R.id.chip_filter_shopping -> fragment.categoryKey = "1202"
            R.id.chip_filter_finance -> fragment.categoryKey = "10"
            R.id.chip_filter_medical -> fragment.categoryKey = "11"
            R.id.chip_filter_keyword -> fragment.categoryKey = "1201"
            R.id.chip_filter_all -> fragment.categoryKey = "00"
        }
        fragment.applyProposalSort()
    }

    /**
     * The task is ignored. Each call lowers the owner latch by one, so a latch created with count
     * 3 releases its waiters after the third call.
     */
    override fun releaseLatch(task: PendingTask): Any? {
        val latch = owner as CountDownLatch
        latch.countDown()
        return null
    }

    override fun onApplyWindowInsets(view: View, insets: h2_2): h2_2 {
        val fragment = owner as ShoppingMallLoginFragment
        // Type mask 8 is the input method (keyboard).
        if (!insets.isVisible(8)) {
            // Runs on every insets dispatch in which the keyboard is hidden, not only when it
            // changes, so these calls can repeat.
            fragment.viewModel.onKeyboardHidden()
            val n1 = fragment.nFilter
            n1.show(6868156910171058480L)
        }
        // Forwarding to the view's default handling keeps the insets applied, and its return value
        // becomes this method's result.
        return s0_2.onApplyWindowInsets(view, insets)
    }
}
