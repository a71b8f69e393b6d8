package names

/** One segment of a qualified name. */
class SimpleName private constructor(val identifier: String) {
    override fun toString(): String = identifier

    companion object {
        fun identifier(name: String): SimpleName = SimpleName(name)
    }
}
