// Stand-in for Firebase Dynamic Links (library not served here): the link that opened the app, read from its intent.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The deep link of the intent that opened the app: the `link` parameter of a long dynamic link, or
 * the opened address itself. An intent without an address gives no link data (null), as when the
 * app is opened from its launcher.
 */
class FirebaseDynamicLinks internal constructor() {
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val opened: Uri = intent.data ?: return Tasks.forResult(null)
        val link = opened.getQueryParameter("link")?.let { Uri.parse(it) } ?: opened
        return Tasks.forResult(PendingDynamicLinkData(link))
    }
}

class PendingDynamicLinkData(val link: Uri?)
