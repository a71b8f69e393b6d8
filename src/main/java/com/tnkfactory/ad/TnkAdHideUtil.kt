/*
 * Builds and shows a dialog asking whether to hide an ad's app. Confirming adds the app id to the
 * hidden apps in Settings, and the neutral button clears all hidden apps. The first two buttons
 * then call onSuccess, while the negative button just closes the dialog.
 */
package com.tnkfactory.ad

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import androidx.annotation.Keep

import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings

import java.text.MessageFormat

@Keep
class TnkAdHideUtil {

    fun hideApp(context: Context, adItem: AdListVo, onSuccess: () -> Unit, onCancel: () -> Unit) {
        var message = Resources.getResources().hide_app_message
        // The ad title is passed as argument 0 of the message pattern.
        message = MessageFormat(message).format(arrayOf(adItem.title))

        val ad = AlertDialog.Builder(context)
        ad.setMessage(message)
        ad.setPositiveButton(Resources.getResources().hide_app_confirm, object : DialogInterface.OnClickListener {

            // The app id is captured when the dialog is built, not when the button is tapped.
            private var appId = adItem.appId
            override fun onClick(dialog: DialogInterface, id: Int) {
                Settings.addHiddenApp(context, appId)
                onSuccess()
            }
        })
        ad.setNeutralButton(Resources.getResources().hide_app_cancel, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, id: Int) {
                Settings.clearHiddenApp(context)
                onSuccess()
            }
        })
        ad.setNegativeButton(Resources.getResources().cancel, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, id: Int) {
            }
        })
        ad.show()
    }
}
