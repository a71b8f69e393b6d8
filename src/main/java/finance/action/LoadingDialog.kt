package finance.action

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import io.teltadex.myd.R

/** A progress dialog with up to two lines of text; an empty line keeps the layout's own. */
class LoadingDialog(context: Context, private val description: String, private val subDescription: String) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_progress_with_description)
        setCancelable(false)
        if (description.isNotEmpty()) findViewById<TextView>(R.id.tv_desc).text = description
        if (subDescription.isNotEmpty()) findViewById<TextView>(R.id.tv_desc1).text = subDescription
    }
}
