package app.json

import android.util.JsonReader
import android.util.JsonToken

/** Reads a JSON record as maps, lists, strings, numbers, booleans and nulls. */
object JsonRecordReader {
    /** Makes a value from the reader's next JSON record. */
    interface Parser {
        fun parse(reader: JsonReader): Any?
    }

    @JvmStatic
    fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> LinkedHashMap<String, Any?>().also { map ->
            reader.beginObject()
            while (reader.hasNext()) map[reader.nextName()] = read(reader)
            reader.endObject()
        }
        JsonToken.BEGIN_ARRAY -> ArrayList<Any?>().also { list ->
            reader.beginArray()
            while (reader.hasNext()) list.add(read(reader))
            reader.endArray()
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NULL -> reader.nextNull().let { null }
        JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        else -> reader.nextString()
    }
}
