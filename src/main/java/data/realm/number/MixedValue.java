/*
 * Read side of a value that can hold one of several kinds, tagged by the ValueType that getType
 * returns. The as-methods return the value in one form each, among them Realm and BSON types, and
 * asTyped narrows to a RealmAnyValue subtype given as a Kotlin class.
 */
package data.realm.number;

import io.realm.kotlin.types.RealmInstant;

import org.jetbrains.annotations.NotNull;
import org.mongodb.kbson.BsonObjectId;

public interface MixedValue {
   @NotNull
   ValueType getType();

   @NotNull
   String asString();

   boolean asBoolean();

   long asLong();

   float asFloat();

   double asDouble();

   @NotNull
   BsonObjectId asObjectId();

   @NotNull
   byte[] asByteArray();

   @NotNull
   BytesHolder asBinaryHolder();

   @NotNull
   RealmInstant asInstant();

   @NotNull
   org.mongodb.kbson.BsonDecimal128 asDecimal128();

   @NotNull
   <T extends RealmAnyValue> T asTyped(@NotNull kotlin.reflect.KClass<T> type);

   /**
    * Kinds a MixedValue can report; order matters only if callers use ordinal.
    */
   public static enum ValueType {
      INT,
      BOOL,
      STRING,
      BINARY,
      TIMESTAMP,
      FLOAT,
      DOUBLE,
      DECIMAL128,
      OBJECT_ID,
      UUID,
      OBJECT;
   }
}
