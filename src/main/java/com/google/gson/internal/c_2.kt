package com.google.gson.internal

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view lookup of the binding classes, under the name the minified build gave it. */
object c_2 {
    @JvmStatic
    fun q(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

    /** The same lookup, typed by the caller: `c_2.q<TextView>(id, view)`. */
    fun <T : View> q(id: Int, view: View, vararg none: Unit): T? = ViewBindings.findChildViewById(view, id)
}
