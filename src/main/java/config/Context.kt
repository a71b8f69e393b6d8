package config

/** A logging context: named objects shared by its parts. */
interface Context {
    fun getObject(key: String): Any?
}
