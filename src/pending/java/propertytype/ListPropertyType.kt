/*
 * Describes a list property by storage column type, nullability and computed flag.
 */
package propertytype

data class ListPropertyType(
    val storageType: ColumnType,
    override val isNullable: Boolean = false,
    val isComputed: Boolean
) : PropertyType {
}
