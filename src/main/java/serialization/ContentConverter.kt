package serialization

import app.typeinfo.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

/** Turns a request body of one media type into an object of the asked type. */
interface ContentConverter {
    suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any?
}
