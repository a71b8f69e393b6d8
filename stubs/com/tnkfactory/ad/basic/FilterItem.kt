// Stand-in for the TNK SDK's FilterItem: one filter of the selected category; a tap selects it.
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkRwdFilter
import com.xwray.groupie.GroupieViewHolder

class FilterItem(
    val filter: TnkRwdFilter.Filter,
    val checked: Boolean,
    val onClick: (TnkRwdFilter.Filter) -> Unit
) : TextItem() {
    override val text = filter.name

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        viewHolder.root.isSelected = checked
        viewHolder.root.setOnClickListener { onClick(filter) }
    }
}
