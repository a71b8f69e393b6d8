/*
 * Formats a string resource with the given arguments, then parses the result as HTML in legacy
 * mode into styled text.
 */
package app.analytics

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes

fun Resources.getHtmlString(@StringRes id: Int, vararg formatArgs: Any): Spanned =
    getString(id, *formatArgs).let {
        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
    }
