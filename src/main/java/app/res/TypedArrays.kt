package app.res

import android.content.res.TypedArray
import res.DateTypeIndexResolver

/** The id of the button at index, from this typed array of ids. */
fun TypedArray.resourceIdAt(index: Int): Int = DateTypeIndexResolver.resourceIdAt(this, index)
