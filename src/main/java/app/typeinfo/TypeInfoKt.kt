/*
 * Top-level factory that builds a TypeInfo from a class, Java Type and nullable KType.
 */
package app.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

public fun typeInfo(
    kClass: KClass<*>,
    reifiedType: Type,
    kotlinType: KType?
): TypeInfo = TypeInfo(kClass, reifiedType, kotlinType)
