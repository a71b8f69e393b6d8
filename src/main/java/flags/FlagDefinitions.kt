package flags

/** The flags the app defines; it defines none of its own. */
object FlagDefinitions {
    val all: List<String> = emptyList()
}
