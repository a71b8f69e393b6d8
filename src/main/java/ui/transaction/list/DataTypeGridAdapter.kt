/*
 * Shows DataSetting entries as icon-and-title cells in rows of three, counted by position % 3.
 * Callers replace the whole items list. onBindViewHolder works out whether a cell closes a row and
 * passes that to ViewHolder.bind, which sets the icon, title and divider. Clicks go to the
 * TransactionClickListener given at construction.
 */
package ui.transaction.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextItemBinding
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel.DataSetting

class DataTypeGridAdapter(
    private val itemListener: TransactionClickListener
) : RecyclerView.Adapter<DataTypeGridAdapter.ViewHolder>() {
    /**
     * Setting this does not notify the adapter itself; the caller must trigger a refresh after
     * replacing it.
     */
    var items: List<DataSetting?> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isLast = position == items.size - 1
        val isEnd = position % 3 == 2
        // The last cell, or a cell that closes a row of three (positions 2, 5, 8 …), gets true.
        // For example, with 5 items, positions 2 and 4 get true.
        val hasDivider = isLast || isEnd
        // Null entries return before bind, so their cells are left unbound.
        val data = items[position] ?: return
        with(holder) {
            this.bind(data, itemListener, hasDivider)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: IconTextItemBinding) : RecyclerView.ViewHolder(binding.rootView) {
        fun bind(item: DataSetting, itemListener: TransactionClickListener, hasDivider: Boolean) {
            binding.iconView.setImageResource(item.image)
            binding.titleView.text = item.title
            // True hides the divider and false shows it. Both branches set visibility so that a
            // recycled holder never keeps an old state.
            if (hasDivider) {
                binding.dividerView.isVisible = false
            } else {
                binding.dividerView.isVisible = true
            }
            // The click passes the bound DataSetting to the listener's function.
            binding.containerLayout.setOnClickListener {
                itemListener.clickListener(item)
            }
        }

        companion object {
            /**
             * Inflates against the parent for layout params without attaching to it, which
             * RecyclerView requires.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return ViewHolder(
                    IconTextItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
