package names

/** A dot-separated name not yet checked; [toSafe] checks it. */
class UnsafeQualifiedName(val asString: String) {
    fun child(name: SimpleName): UnsafeQualifiedName =
        UnsafeQualifiedName(if (asString.isEmpty()) name.identifier else "$asString.${name.identifier}")

    fun toSafe(): QualifiedName {
        check(asString.isEmpty() || asString.split('.').all { it.isNotEmpty() }) { "Not a safe name: $asString" }
        return QualifiedName(asString)
    }

    override fun toString(): String = asString
}
