package json

/** A parsed JSON array. */
class JsonArray : ArrayList<Any?>()
