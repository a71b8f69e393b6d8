package res

import android.content.res.TypedArray

/**
 * Turns an index of a period or type choice into the id of its button, from a typed array of ids.
 */
object DateTypeIndexResolver {
    @JvmStatic
    fun resourceIdAt(ids: TypedArray, index: Int): Int = ids.getResourceId(index, 0)
}
