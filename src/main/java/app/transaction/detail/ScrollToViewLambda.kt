/*
 * A function object that calls fragment.scrollToView with the view, the binding's sv and -20. It
 * needs the fragment's binding to be set.
 */
package app.transaction.detail

import android.view.View
import io.teltadex.myd.ui.transaction.detail.TransactionDetailFragment

class ScrollToViewLambda(private val fragment: TransactionDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.scrollToView(view, fragment.binding!!.sv, -20)
    }
}
