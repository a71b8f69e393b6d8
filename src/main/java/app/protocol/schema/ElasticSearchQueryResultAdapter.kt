/*
 * Converts ElasticSearchQueryResult to and from protobuf bytes, with field 1 as INT64, field 2 as
 * BOOL and field 3 as STRING. Each field is written whenever it is non-null, not skipped at its
 * proto3 default, so a present zero or false survives a round trip. encodedSize and both encode
 * methods must stay in step field by field.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import java.io.IOException
import okio.ByteString

class ElasticSearchQueryResultAdapter : ProtoAdapter<ElasticSearchQueryResult>(
  FieldEncoding.LENGTH_DELIMITED, 
  ElasticSearchQueryResult::class, 
  "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ElasticSearchQueryResult", 
  PROTO_3, 
  null, 
  "OpenApiServerV3DataTypes.proto"
) {
  override fun encodedSize(value: ElasticSearchQueryResult): Int {
    var size = value.unknownFields.size
    // A non-null value counts even when it is zero. longResult = 0 adds 2 bytes, one key byte and
    // one varint byte, while null adds nothing.
    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.longResult)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.booleanResult)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.stringResult)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ElasticSearchQueryResult) {
    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.longResult)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.booleanResult)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.stringResult)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: ElasticSearchQueryResult) {
    // The reverse writer fills from the end, so unknownFields and then fields 3 down to 1 are
    // emitted backwards. The finished bytes come out in the same order as the forward encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.stringResult)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.booleanResult)
    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.longResult)
  }

  @Throws(IOException::class)
  override fun decode(reader: ProtoReader): ElasticSearchQueryResult {
    var longResult: Long? = null
    var booleanResult: Boolean? = null
    var stringResult: String? = null
    // If the input carries more than one of tags 1 to 3, several locals become non-null and the
    // constructor below throws IllegalArgumentException. A repeat of the same tag just keeps its
    // last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> longResult = ProtoAdapter.INT64.decode(reader)
        2 -> booleanResult = ProtoAdapter.BOOL.decode(reader)
        3 -> stringResult = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ElasticSearchQueryResult(
      longResult = longResult,
      booleanResult = booleanResult,
      stringResult = stringResult,
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps whichever result is set, unchanged, and drops only unknownFields.
   */
  override fun redact(`value`: ElasticSearchQueryResult): ElasticSearchQueryResult =
      ElasticSearchQueryResult(
    longResult = value.longResult,
    booleanResult = value.booleanResult,
    stringResult = value.stringResult,
    unknownFields = ByteString.EMPTY
  )
}
