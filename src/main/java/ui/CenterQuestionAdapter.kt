/*
 * Shows service-center questions in a RecyclerView, one expandable row per JiraIssue.
 * onCreateViewHolder inflates the row layout and builds an ItemViewBinding by hand, throwing if
 * any child view is absent. onBindViewHolder fills in the title, creation time, answer status and
 * content, and shows the first comment when one exists. Expansion state lives on each JiraIssue,
 * so the bind pass and the expand-icon click both read and write question.isExpanded and apply the
 * same visibility rules. Tapping delete passes the row's issue id to the constructor listener.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ItemViewBinding
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.DividerView
import servicecenter4.JiraIssue

/**
 * The listener receives the issue id of the row whose delete text was tapped.
 */
class CenterQuestionAdapter(val listener: (String) -> Unit) :
    ListAdapter<JiraIssue, CenterQuestionAdapter.QuestionViewHolder>(
        QuestionDiffCallback()
    ) {

    /**
     * Both checks return false, so DiffUtil treats every item in a submitted list as new and
     * rebinds every row.
     */
    class QuestionDiffCallback : DiffUtil.ItemCallback<JiraIssue>() {
        override fun areItemsTheSame(oldItem: JiraIssue, newItem: JiraIssue): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: JiraIssue, newItem: JiraIssue): Boolean {
            return false
        }
    }

    /**
     * Inflates the row without attaching it to the parent, leaving RecyclerView to add it, then
     * looks up each child by id to assemble the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_center_question, parent, false)
        // Every child view is required; the first one missing is reported by its resource name
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The divider is only checked for presence; it is not passed into the binding.
        ViewBindings.findChildViewById<DividerView>(view, R.id.dividerView) ?: throw missingView(R.id.dividerView)
        val dvClose = ViewBindings.findChildViewById<DividerView>(view, R.id.dv_close) ?: throw missingView(R.id.dv_close)
        val ivExpand = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_expand) ?: throw missingView(R.id.iv_expand)
        val layoutAnswer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_answer)
            ?: throw missingView(R.id.layout_answer)
        val tvAnswerDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_answer_date) ?: throw missingView(R.id.tv_answer_date)
        val tvAnswerTag = ViewBindings.findChildViewById<TextView>(view, R.id.tv_answer_tag) ?: throw missingView(R.id.tv_answer_tag)
        val tvCommentContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_comment_content)
            ?: throw missingView(R.id.tv_comment_content)
        val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content) ?: throw missingView(R.id.tv_content)
        val tvCreatedTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_createdTime) ?: throw missingView(R.id.tv_createdTime)
        val tvDelete = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delete) ?: throw missingView(R.id.tv_delete)
        val tvDivide = ViewBindings.findChildViewById<TextView>(view, R.id.tv_divide) ?: throw missingView(R.id.tv_divide)
        val tvState = ViewBindings.findChildViewById<TextView>(view, R.id.tv_state) ?: throw missingView(R.id.tv_state)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: throw missingView(R.id.tv_title)
        // The root cast expects the layout's top element to be a ConstraintLayout; any other root
        // type throws ClassCastException.
        val binding = ItemViewBinding(
            view as ConstraintLayout, dvClose, ivExpand, layoutAnswer, tvAnswerDate, tvAnswerTag,
            tvCommentContent, tvContent, tvCreatedTime, tvDelete, tvDivide, tvState, tvTitle
        )
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        getItem(position)?.let { question ->
            with(holder.binding) {
                tvTitle.text = question.svdNumSummary
                val date = question.created
                // Turns a timestamp shaped like yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm by
                // swapping T for a space and keeping the first 16 characters; a shorter string
                // throws.
                tvCreatedTime.text = date.replace('T', ' ').substring(0, 16)

                if (question.hasComments()) {
                    tvState.text = holder.itemView.context.getText(R.string.service_center_comment_complete)
                    tvState.setTextColor(holder.itemView.context.getColor(R.color.mainblue_4))
                    val commentInfo = question.comments

                    // Only the first comment's date and text are shown, in the same 16-character
                    // format as the creation time.
                    tvAnswerDate.text = commentInfo.comments[0].created.replace('T', ' ').substring(0, 16)
                    tvCommentContent.text = commentInfo.comments[0].contents
                } else {
                    tvState.text = holder.itemView.context.getText(R.string.service_center_comment_waiting)
                    tvState.setTextColor(holder.itemView.context.getColor(R.color.mainpink_0))
                }
                tvContent.text = question.description

                // Rebinding replaces the listener, so it always uses this row's issue id.
                tvDelete.setOnClickListener { listener(question.id) }

                // Expansion is stored on the issue itself, so a recycled holder restores the
                // correct state for whichever row it binds.
                val isExpanded = question.isExpanded

                if (isExpanded) {
                    tvContent.visibility = View.VISIBLE
                    ivExpand.setImageResource(R.drawable.ic_way_black_up)
                    dvClose.visibility = View.GONE
                    // Even when expanded, the answer block stays hidden unless the issue has
                    // comments.
                    layoutAnswer.visibility = if (question.hasComments()) View.VISIBLE else View.GONE
                } else {
                    tvContent.visibility = View.GONE
                    layoutAnswer.visibility = View.GONE
                    dvClose.visibility = View.VISIBLE
                    ivExpand.setImageResource(R.drawable.ic_way_black_down)
                }

                // Updates this row's views directly without notifying the adapter; the flag on the
                // issue carries the state into later rebinds.
                ivExpand.setOnClickListener {
                    // Toggle the expanded state and update this row's views in place
                    question.isExpanded = !question.isExpanded
                    val expanded = question.isExpanded
                    tvContent.visibility = if (expanded) View.VISIBLE else View.GONE
                    layoutAnswer.visibility = if (expanded && question.hasComments()) View.VISIBLE else View.GONE
                    dvClose.visibility = if (expanded) View.GONE else View.VISIBLE
                    ivExpand.setImageResource(
                        if (expanded) R.drawable.ic_way_black_up else R.drawable.ic_way_black_down
                    )
                }
            }
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter instance.
     */
    inner class QuestionViewHolder(
        val binding: ItemViewBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
