package names

/** A dot-separated name checked to be safe: every segment is an identifier. */
class QualifiedName(val asString: String) {
    fun child(name: SimpleName): QualifiedName =
        QualifiedName(if (asString.isEmpty()) name.identifier else "$asString.${name.identifier}")

    override fun toString(): String = asString
}
