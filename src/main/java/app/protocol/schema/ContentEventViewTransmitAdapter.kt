/*
 * Converts ContentEventViewTransmit to and from proto3 wire bytes, under the type URL and source
 * file name passed to the ProtoAdapter base. decode reads tag 1 as buttonText and keeps every
 * other tag as unknown bytes. Both encoders and encodedSize skip an empty buttonText, so their
 * byte counts must stay in step when any of them changes. redact copies the text and drops the
 * unknown fields.
 */
package app.protocol.schema

import kotlin.reflect.KClass
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import okio.ByteString

public class ContentEventViewTransmitAdapter(type: KClass<ContentEventViewTransmit>) :
    ProtoAdapter<ContentEventViewTransmit>(
  FieldEncoding.LENGTH_DELIMITED,
  type,
  "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentEventViewTransmit",
  Syntax.PROTO_3,
  null,
  "OpenApiServerV3DataTypes.proto",
) {
  public override fun decode(reader: ProtoReader): ContentEventViewTransmit {
    var buttonText: String = ""
    // The Long token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
    // returns the unknown tags read in between.
    val unknownFields: Long = reader.beginMessage()
    while (true) {
      val tag: Int = reader.nextTag()
      when (tag) {
        -1 -> break
        // If tag 1 appears more than once, the last value read wins.
        1 -> buttonText = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ContentEventViewTransmit(buttonText, reader.endMessageAndGetUnknownFields(unknownFields))
  }

  public override fun encode(writer: ProtoWriter, `value`: ContentEventViewTransmit):
      Unit {
    // An empty string is the proto3 default, so it is left out; decoding bytes with no tag 1 gives
    // the same empty string back.
    if (`value`.buttonText != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.buttonText)
    writer.writeBytes(`value`.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: ContentEventViewTransmit):
      Unit {
    writer.writeBytes(`value`.unknownFields)
    // Calls run in the reverse order of the forward encode, so both encoders end up with field 1
    // ahead of the unknown bytes.
    if (`value`.buttonText != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.buttonText)
  }

  public override fun encodedSize(`value`: ContentEventViewTransmit): Int {
    var size = 0
    size += `value`.unknownFields.size
    // Example: buttonText "OK" adds one key byte, one length byte and two text bytes, 4 in all.
    if (`value`.buttonText != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.buttonText)
    return size
  }

  override fun redact(value: ContentEventViewTransmit): ContentEventViewTransmit = ContentEventViewTransmit(
    buttonText = value.buttonText,
    unknownFields = ByteString.EMPTY
  )
}
