// Stand-in for the TNK SDK's CategoryItem: one ad category in the header; a tap selects it.
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkRwdFilter
import com.xwray.groupie.GroupieViewHolder

class CategoryItem(
    val category: TnkRwdFilter.Category,
    val checked: Boolean,
    val onClick: (TnkRwdFilter.Category) -> Unit
) : TextItem() {
    override val text = category.name

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        viewHolder.root.isSelected = checked
        viewHolder.root.setOnClickListener { onClick(category) }
    }
}
