/*
 * Binds ReportItem rows to a RecyclerView through ListAdapter. Rows with a non-empty link are
 * active: they show the count, send the item name to the optional callback when the icon is
 * tapped, and get a marker color by position. Rows with an empty link are drawn gray with no click
 * handler.
 */
package app.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReportShoppingBinding
import io.teltadex.myd.R
import core.ReportItem
import resources.DrawableLoader

class ShoppingReportAdapter(val ctx: Context, val onItemClick: ((String) -> Unit)? = null) :
    ListAdapter<ReportItem, ShoppingReportAdapter.ReportViewHolder>(
        ItemDiffCallback()
    ) {

    inner class ReportViewHolder(val binding: ItemReportShoppingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val item = getItem(position)
        with(ctx) {
            holder.binding.apply {
                tvShoppingName.text = item.name
                val isNormal = item.link != ""
                val colorId =
                    if (isNormal) {
                        tvShoppingCnt.text = ctx.getString(R.string.report_common_count, item.count.toString())
                        ivShoppingUpdate.setOnClickListener {
                            onItemClick?.invoke(item.name)
                        }
                        ivShoppingUpdate.setImageDrawable(DrawableLoader.getDrawable(ctx, R.drawable.ic_reroll_line_black))
                        // Only the first four positions get their own colors; for example,
                        // position 2 picks mainblue_3, while position 4 and later share the
                        // inactive gray.
                        when (position) {
                            0 -> { R.drawable.bg_rect_2_mainpink_0 }
                            1 -> { R.drawable.bg_rect_2_mainblue_4 }
                            2 -> { R.drawable.bg_rect_2_mainblue_3 }
                            3 -> { R.drawable.bg_rect_2_mainblue_2 }
                            else -> { R.drawable.bg_rect_2_gray_3 } }
                    } else {
                        // Text, listener and icon are all reset because holders are reused, so
                        // without this an inactive row could keep an earlier row's count and tap
                        // handler.
                        tvShoppingCnt.text = ""
                        ivShoppingUpdate.setOnClickListener(null)
                        ivShoppingUpdate.setImageDrawable(DrawableLoader.getDrawable(ctx, R.drawable.ic_reroll_line_gray))
                        R.drawable.bg_rect_2_gray_3
                    }
                    
                ivShoppingColor.setImageDrawable(DrawableLoader.getDrawable(ctx, colorId))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val binding = ItemReportShoppingBinding.inflate(LayoutInflater.from(ctx), parent, false)
        return ReportViewHolder(binding)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<ReportItem>() {
        /**
         * Returning false for every pair means DiffUtil never matches items, so each submitted
         * list replaces all rows and areContentsTheSame is not reached.
         */
        override fun areItemsTheSame(
            oldItem: ReportItem,
            newItem: ReportItem
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: ReportItem,
            newItem: ReportItem
        ): Boolean = oldItem.name == newItem.name // 이름으로 비교
    }
}
