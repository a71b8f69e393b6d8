package json

/** A parsed JSON object: its members by name. */
class JsonObject : LinkedHashMap<String, Any?>()
