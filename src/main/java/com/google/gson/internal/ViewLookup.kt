package com.google.gson.internal

import android.view.View

/** The view lookup under the name ResultViewBinding gives it: the same lookup as [c_2.q]. */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = c_2.q(id, view)
}
