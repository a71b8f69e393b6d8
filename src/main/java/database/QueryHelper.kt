package database

import io.realm.kotlin.TypedRealm
import query.QueryBuilder
import kotlin.reflect.KClass

/**
 * The realm.query<T>(query, *args).first().find() calls of the minified build.
 */
object QueryHelper {

    fun <T : Any> findFirst(args: Array<out Any?>, mask: Int, realm: TypedRealm, clazz: KClass<T>, query: String): T? =
        QueryBuilder.build(args, mask, realm, clazz, query).first().find()

    fun <T : Any> query(args: Array<out Any?>, mask: Int, realm: TypedRealm, clazz: KClass<T>, query: String): T? =
        findFirst(args, mask, realm, clazz, query)
}
