// Stand-in for the TNK SDK's one-line list rows (curation headers, search result lines, category and filter chips).
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

abstract class TextItem : Item<GroupieViewHolder>() {
    abstract val text: String

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_text_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.findViewById<TextView>(R.id.com_tnk_off_text).text = text
    }
}
