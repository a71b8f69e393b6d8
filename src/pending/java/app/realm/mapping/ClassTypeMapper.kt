/*
 * Turns a Kotlin class into the class its values are stored as. Wrapper classes become their
 * backing types, and the dynamic object classes all become RealmAnyValue. Any other class comes
 * back as given.
 */
package app.realm.mapping

import app.dynamic.DynamicObject
import app.realm2.DynamicUnmanagedObject
import data.realm.number.BytesHolder
import data.realm.number.RealmAny
import data.realm.number.RealmAnyValue
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.types.ObjectId
import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KClass
import org.mongodb.kbson.BsonObjectId
import realm.set.BytesHolderImpl
import realm.set.ObjectIdImpl
import realm.set.RealmAnyImpl
import realm.set.RealmInstantImpl

object ClassTypeMapper {
  /**
   * The match is on exact class equality, so a subclass goes to else: ObjectIdImpl::class gives
   * BsonObjectId::class, while String::class gives String::class.
   */
  fun <T : Any> toBackingClass(kClass: KClass<T>): KClass<*> =
    when (kClass) {
      ObjectIdImpl::class, ObjectId::class -> BsonObjectId::class
      BytesHolderImpl::class -> BytesHolder::class
      RealmInstantImpl::class -> RealmInstant::class
      DynamicObject::class,
      DynamicUnmanagedObject::class,
      DynamicMutableRealmObject::class -> RealmAnyValue::class
      RealmAnyImpl::class -> RealmAny::class
      else -> kClass
    }
}
