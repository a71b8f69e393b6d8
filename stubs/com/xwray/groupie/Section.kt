// Stand-in for groupie's Section (library not served here): a group holding other groups.
package com.xwray.groupie

open class Section : Group {
    private val children = ArrayList<Group>()

    override var onChanged: (() -> Unit)? = null

    override val itemCount: Int
        get() = children.sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> {
        var index = position
        for (group in children) {
            if (index < group.itemCount) return group.getItem(index)
            index -= group.itemCount
        }
        throw IndexOutOfBoundsException("$position")
    }

    fun add(group: Group) {
        group.onChanged = { onChanged?.invoke() }
        children.add(group)
        onChanged?.invoke()
    }

    fun update(groups: Collection<Group>) {
        children.clear()
        groups.forEach { it.onChanged = { onChanged?.invoke() } }
        children.addAll(groups)
        onChanged?.invoke()
    }

    open fun clear() {
        children.clear()
        onChanged?.invoke()
    }
}
