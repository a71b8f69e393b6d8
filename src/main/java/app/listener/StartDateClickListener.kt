package app.listener

import android.view.View
import app.daterange.DetailedConditionDialog
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.CircleImageView
import kotlin.jvm.internal.Ref

/**
 * Selects or leaves out the first keyword engine (Google) of the detailed-condition dialog: its
 * icon's stroke shows the choice and the use-type buttons follow the engines chosen.
 */
class StartDateClickListener(
    private val selected: Ref.BooleanRef,
    private val dialog: DetailedConditionDialog,
    private val icon: CircleImageView,
    private val other: Ref.BooleanRef,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        selected.element = !selected.element
        icon.circleStrokeColor = icon.resources.getColor(if (selected.element) R.color.mainpink_0 else R.color.gray_2, null)
        dialog.updateTypeSelection(selected.element, other.element)
    }
}
