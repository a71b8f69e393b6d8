// Stand-in for groupie's GroupieViewHolder (library not served here): the view holder of an Item.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(val root: View) : RecyclerView.ViewHolder(root)
