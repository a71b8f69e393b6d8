/*
 * Converts DailyQuestionOption to and from protobuf bytes under proto3 rules, using field numbers
 * 1 to 3. encodedSize and both encode methods apply the same skip rules to each field, so they
 * must change together or the computed size and the written bytes will disagree. decode rebuilds a
 * message from whichever tags arrive and keeps any other tags as unknownFields.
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

class DailyQuestionOptionAdapter : ProtoAdapter<DailyQuestionOption>(
  FieldEncoding.LENGTH_DELIMITED, 
  DailyQuestionOption::class, 
  "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.DailyQuestionOption", 
  PROTO_3, 
  null, 
  "OpenApiServerV3DataTypes.proto"
) {
  override fun encodedSize(value: DailyQuestionOption): Int {
    var size = value.unknownFields.size
    // A value_ equal to the proto3 default is skipped. value_ = "ab" costs 4 bytes: one key byte,
    // one length byte and two data bytes.
    if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.value_)
    // A null description or imageUrl adds nothing here. A non-null one is counted and written, so
    // it comes back as non-null after a round trip.
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.imageUrl)
    return size
  }

  override fun encode(writer: ProtoWriter, value: DailyQuestionOption) {
    if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imageUrl)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: DailyQuestionOption) {
    // ReverseProtoWriter fills its buffer from the end, so unknownFields go first and the fields
    // run from 3 down to 1. This yields the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imageUrl)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
    if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
  }

  @Throws(IOException::class)
  override fun decode(reader: ProtoReader): DailyQuestionOption {
    var value_: String = ""
    var description: String? = null
    var imageUrl: String? = null
    // forEachTag reads tags until the message ends and returns the bytes of every field that was
    // handed to readUnknownField. If a tag appears twice, the last value wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> value_ = ProtoAdapter.STRING.decode(reader)
        2 -> description = ProtoAdapter.STRING.decode(reader)
        3 -> imageUrl = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields missing from the input keep the defaults set above: the default string for value_ and
    // null for the other two.
    return DailyQuestionOption(
      value_ = value_,
      description = description,
      imageUrl = imageUrl,
      unknownFields = unknownFields
    )
  }

  /**
   * Returns a copy that keeps all three declared fields and drops only unknownFields.
   */
  override fun redact(`value`: DailyQuestionOption): DailyQuestionOption = DailyQuestionOption(
    value_ = value.value_,
    description = value.description,
    imageUrl = value.imageUrl,
    unknownFields = ByteString.EMPTY
  )
}
