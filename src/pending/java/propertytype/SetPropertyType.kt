/*
 * Describes a set property by storage column type and nullability, not nullable by default.
 */
package propertytype

data class SetPropertyType(
    val storageType: ColumnType,
    override val isNullable: Boolean = false,
) : PropertyType {
}
