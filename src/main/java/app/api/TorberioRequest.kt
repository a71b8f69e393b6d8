package app.api

/**
 * A scraping engine job: its request map of "module", "loginInfo" and "paramInfo" sections.
 */
sealed interface TorberioRequest {
    fun buildParams(): Map<String, Map<String, Any>>

    /** The engine reads the sections as hash maps. */
    fun toJobMap(): HashMap<String, HashMap<String, String>> =
        buildParams().mapValuesTo(HashMap()) { (_, section) -> section.mapValuesTo(HashMap()) { (_, value) -> value.toString() } }
}
