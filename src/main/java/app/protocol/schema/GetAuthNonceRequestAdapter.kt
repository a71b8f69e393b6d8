/*
 * Reads and writes GetAuthNonceRequest in proto3 wire format, with the type URL and proto file
 * name passed to the ProtoAdapter base. decode fills besuAddress from tag 1 and gathers all other
 * tags as unknown bytes. The forward encoder, the reverse encoder and encodedSize all omit an
 * empty besuAddress and append the unknown bytes, so the three must change together. redact keeps
 * besuAddress and clears the unknown fields.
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

public class GetAuthNonceRequestAdapter(type: KClass<GetAuthNonceRequest>) :
    ProtoAdapter<GetAuthNonceRequest>(
  FieldEncoding.LENGTH_DELIMITED,
  type,
  "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GetAuthNonceRequest",
  Syntax.PROTO_3,
  null,
  "OpenApiServerV3.proto",
) {
  public override fun decode(reader: ProtoReader): GetAuthNonceRequest {
    var besuAddress: String = ""
    val unknownFields: Long = reader.beginMessage()
    while (true) {
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      val tag: Int = reader.nextTag()
      when (tag) {
        -1 -> break
        // A repeated tag 1 overwrites the earlier value.
        1 -> besuAddress = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetAuthNonceRequest(besuAddress, reader.endMessageAndGetUnknownFields(unknownFields))
  }

  public override fun encode(writer: ProtoWriter, `value`: GetAuthNonceRequest): Unit {
    // Because the empty default is skipped, an empty request with no unknown fields encodes to
    // zero bytes.
    if (`value`.besuAddress != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.besuAddress)
    writer.writeBytes(`value`.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: GetAuthNonceRequest): Unit {
    writer.writeBytes(`value`.unknownFields)
    // Unknown bytes go to the reverse writer first, so in the finished output they follow field 1,
    // as in the forward encoder.
    if (`value`.besuAddress != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.besuAddress)
  }

  public override fun encodedSize(`value`: GetAuthNonceRequest): Int {
    var size = 0
    size += `value`.unknownFields.size
    // This must apply the same empty check as encode, or the length prefix written for an
    // enclosing message would not match the bytes actually written.
    if (`value`.besuAddress != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.besuAddress)
    return size
  }

  override fun redact(value: GetAuthNonceRequest): GetAuthNonceRequest = GetAuthNonceRequest(
    besuAddress = value.besuAddress,
    unknownFields = ByteString.EMPTY
  )
}
