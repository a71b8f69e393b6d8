package androidx.recyclerview.widget

import io.realm.kotlin.TypedRealm
import database.QueryHelper
import kotlin.reflect.KClass

/**
 * Shared helpers of the minified build.
 */
class g_2 {
    companion object {
        /** The first object of clazz the query finds, or null. */
        @JvmStatic
        fun h(args: Array<out Any?>, mask: Int, realm: TypedRealm, clazz: KClass<*>, query: String): Any? =
            QueryHelper.findFirst(args, mask, realm, clazz, query)
    }
}
