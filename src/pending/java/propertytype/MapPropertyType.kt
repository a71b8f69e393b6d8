/*
 * Describes a map property by storage column type and nullability, not nullable by default.
 */
package propertytype

data class MapPropertyType(
    val storageType: ColumnType,
    override val isNullable: Boolean = false,
) : PropertyType {
}
