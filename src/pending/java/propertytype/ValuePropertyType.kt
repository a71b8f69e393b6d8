/*
 * Describes a single-value property by storage column type, nullability, and primary-key and index
 * flags.
 */
package propertytype

data class ValuePropertyType(
    val storageType: ColumnType,
    override val isNullable: Boolean,
    val isPrimaryKey: Boolean,
    val isIndexed: Boolean
) : PropertyType {
}
