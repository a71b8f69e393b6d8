package query

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import kotlin.reflect.KClass

/**
 * The realm.query<T>(query, *args) calls of the minified build, made with the class given. Bit 0 of
 * mask marks the query as left out, which then matches every object.
 */
object QueryBuilder {

    fun <T : Any> build(args: Array<out Any?>, mask: Int, realm: TypedRealm, clazz: KClass<T>, query: String): RealmQuery<T> =
        realm.query(clazz, if (mask and 1 != 0) "TRUEPREDICATE" else query, *args)

    fun <T : Any> findAll(args: Array<out Any?>, mask: Int, realm: TypedRealm, clazz: KClass<T>, query: String): RealmResults<T> =
        build(args, mask, realm, clazz, query).find()

    fun <T : Any> find(args: Array<out Any?>, mask: Int, realm: TypedRealm, clazz: KClass<T>, query: String): RealmResults<T> =
        findAll(args, mask, realm, clazz, query)

    fun <T : Any> query(args: Array<out Any?>, mask: Int, realm: TypedRealm, clazz: KClass<T>, query: String): RealmResults<T> =
        findAll(args, mask, realm, clazz, query)
}
