// Stand-in for groupie's Item (library not served here): one list row with its layout and binding.
package com.xwray.groupie

import android.view.View

abstract class Item<VH : GroupieViewHolder> : Group {

    override val itemCount: Int
        get() = 1

    override fun getItem(position: Int): Item<*> = this

    override var onChanged: (() -> Unit)? = null

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH
}
