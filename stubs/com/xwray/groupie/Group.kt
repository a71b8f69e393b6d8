// Stand-in for groupie's Group (library not served here): a run of list items an adapter shows.
package com.xwray.groupie

interface Group {
    val itemCount: Int

    fun getItem(position: Int): Item<*>

    /** Called by the group when its items change; the adapter sets it. */
    var onChanged: (() -> Unit)?
}
