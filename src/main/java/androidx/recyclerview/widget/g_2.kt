package androidx.recyclerview.widget

import io.realm.kotlin.TypedRealm
import database.QueryHelper
import kotlin.reflect.KClass

/**
 * Shared helpers of the minified build.
 */
class g_2 : io.realm.i2_2.c_2 {
    /** EventMessage's moveType and moveDst (v14) start empty. */
    override fun d(obj: io.realm.e0_2) {
        obj.setString("moveType", "")
        obj.setString("moveDst", "")
    }

    companion object {
        /** The first object of clazz the query finds, or null. */
        @JvmStatic
        fun h(args: Array<out Any?>, mask: Int, realm: TypedRealm, clazz: KClass<*>, query: String): Any? =
            QueryHelper.findFirst(args, mask, realm, clazz, query)
    }
}
