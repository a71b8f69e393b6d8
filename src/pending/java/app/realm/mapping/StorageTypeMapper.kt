/*
 * Turns a core property type into a ColumnType by looking at its ordinal.
 */
package app.realm.mapping

import io.realm.kotlin.internal.interop.o_2
import propertytype.ColumnType

object StorageTypeMapper {
  // The core property type is matched by its declaration position.
  fun toColumnType(type: o_2): ColumnType =
    when (type.ordinal) {
      0 -> ColumnType.INT
      1 -> ColumnType.BOOL
      2 -> ColumnType.STRING
      3 -> ColumnType.BINARY
      4 -> ColumnType.ANY
      5 -> ColumnType.TIMESTAMP
      6 -> ColumnType.FLOAT
      7 -> ColumnType.DOUBLE
      8 -> ColumnType.OBJECT
      // Ordinals 8 and 9 both turn into OBJECT.
      9 -> ColumnType.OBJECT
      10 -> ColumnType.DECIMAL128
      11 -> ColumnType.OBJECT_ID
      12 -> ColumnType.UUID
      else -> error("Unknown storage type: $type")
    }
}
