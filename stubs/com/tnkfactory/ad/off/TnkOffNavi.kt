// Stand-in for the TNK SDK's TnkOffNavi: the offerwall's dialogs and closing.
package com.tnkfactory.ad.off

import android.app.AlertDialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tnkfactory.ad.rwd.Resources

class TnkOffNavi(val activity: AppCompatActivity) {

    fun showDialog(context: Context, message: String?, onClose: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(Resources.getResources().confirm) { _, _ -> onClose() }
            .show()
    }

    fun closeOfferwall() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
