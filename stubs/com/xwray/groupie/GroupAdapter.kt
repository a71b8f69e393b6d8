// Stand-in for groupie's GroupAdapter and GroupieAdapter (library not served here): a RecyclerView adapter over groups.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val groups = ArrayList<Group>()

    var spanCount = 1

    private fun itemAt(position: Int): Item<*> {
        var index = position
        for (group in groups) {
            if (index < group.itemCount) return group.getItem(index)
            index -= group.itemCount
        }
        throw IndexOutOfBoundsException("$position")
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int = itemAt(position).getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // every item of one layout makes its holder the same way
        val item = (0 until itemCount).map { itemAt(it) }.first { it.getLayout() == viewType }
        @Suppress("UNCHECKED_CAST")
        return item.createViewHolder(view) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        (itemAt(position) as Item<VH>).bind(holder, position)
    }

    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = itemAt(position).getSpanSize(spanCount, position)
    }

    fun add(group: Group) {
        group.onChanged = { notifyDataSetChanged() }
        groups.add(group)
        notifyDataSetChanged()
    }

    fun addAll(newGroups: Collection<Group>) {
        newGroups.forEach { it.onChanged = { notifyDataSetChanged() } }
        groups.addAll(newGroups)
        notifyDataSetChanged()
    }

    fun update(newGroups: Collection<Group>) {
        groups.clear()
        addAll(newGroups)
    }

    fun clear() {
        groups.clear()
        notifyDataSetChanged()
    }
}

open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
