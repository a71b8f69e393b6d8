package financeaction

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import io.teltadex.myd.R

/**
 * A notice over the finance screens: a title, a text and a confirm button that runs [onConfirm]
 * and closes it.
 */
open class FinanceNoticeDialog(
    activity: Activity,
    @StringRes private val titleResId: Int,
    @StringRes private val contentResId: Int,
) : Dialog(activity) {

    open fun onConfirm() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_finance_notice)
        findViewById<TextView>(R.id.tv_title).setText(titleResId)
        findViewById<TextView>(R.id.tv_content).setText(contentResId)
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
