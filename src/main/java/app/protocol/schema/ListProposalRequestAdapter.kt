/*
 * Converts ListProposalRequest to and from protobuf bytes, using field numbers 1 to 6 and 8.
 * encodedSize, the forward encode and the reverse encode apply the same skip rule to each field,
 * so any field change has to be made in all three or the size and the bytes will disagree. decode
 * overwrites scalar fields, appends to list fields, and then hands everything to the message
 * constructor.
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

class ListProposalRequestAdapter : ProtoAdapter<ListProposalRequest>(
  FieldEncoding.LENGTH_DELIMITED, 
  ListProposalRequest::class, 
  "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ListProposalRequest", 
  PROTO_3, 
  null, 
  "OpenApiServerV3.proto"
) {
  override fun encodedSize(value: ListProposalRequest): Int {
    var size = value.unknownFields.size
    // updatedAfter is counted only when non-null; a null contributes 0.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.updatedAfter)
    // A boolean at its false default is skipped. A true fetchStatic costs 2 bytes: one key byte
    // and one value byte.
    if (value.fetchStatic != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.fetchStatic)
    if (value.fetchActiveGlobal != false) size +=
        ProtoAdapter.BOOL.encodedSizeWithTag(3, value.fetchActiveGlobal)
    if (value.fetchActiveClient != false) size +=
        ProtoAdapter.BOOL.encodedSizeWithTag(4, value.fetchActiveClient)
    // Each list element is counted as its own tagged entry. An empty list adds 0, and the purposes
    // 1 and 2 add 4 bytes, a key byte and a value byte for each.
    size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(5, value.purposes)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.proposalIds)
    // finishedOnly uses field number 8, whose key still fits in one byte, so a true value also
    // costs 2 bytes.
    if (value.finishedOnly != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.finishedOnly)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ListProposalRequest) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.updatedAfter)
    if (value.fetchStatic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.fetchStatic)
    if (value.fetchActiveGlobal != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
        value.fetchActiveGlobal)
    if (value.fetchActiveClient != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
        value.fetchActiveClient)
    ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 5, value.purposes)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.proposalIds)
    if (value.finishedOnly != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.finishedOnly)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: ListProposalRequest) {
    // The reverse writer builds the message from its end, so unknownFields come first and the
    // fields are written from 8 down to 1. The finished bytes match the order of the forward
    // encode.
    writer.writeBytes(value.unknownFields)
    if (value.finishedOnly != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.finishedOnly)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.proposalIds)
    ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 5, value.purposes)
    if (value.fetchActiveClient != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
        value.fetchActiveClient)
    if (value.fetchActiveGlobal != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
        value.fetchActiveGlobal)
    if (value.fetchStatic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.fetchStatic)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.updatedAfter)
  }

  @Throws(IOException::class)
  override fun decode(reader: ProtoReader): ListProposalRequest {
    var updatedAfter: String? = null
    var fetchStatic: Boolean = false
    var fetchActiveGlobal: Boolean = false
    var fetchActiveClient: Boolean = false
    // Both lists start empty and only grow as tags arrive, so an input without tag 5 or 6 yields
    // an empty list, never null.
    val purposes = mutableListOf<Int>()
    val proposalIds = mutableListOf<String>()
    var finishedOnly: Boolean = false
    // Any tag other than 1 to 6 or 8 is read as an unknown field. Its bytes end up in
    // unknownFields and are written back out when the message is encoded again.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> updatedAfter = ProtoAdapter.STRING.decode(reader)
        2 -> fetchStatic = ProtoAdapter.BOOL.decode(reader)
        3 -> fetchActiveGlobal = ProtoAdapter.BOOL.decode(reader)
        4 -> fetchActiveClient = ProtoAdapter.BOOL.decode(reader)
        // Each tag 5 or 6 entry appends one element, so repeated entries keep their wire order.
        // Scalar tags overwrite instead, keeping the last value seen.
        5 -> purposes.add(ProtoAdapter.INT32.decode(reader))
        6 -> proposalIds.add(ProtoAdapter.STRING.decode(reader))
        8 -> finishedOnly = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The mutable lists go to the constructor, which stores them through immutableCopyOf.
    return ListProposalRequest(
      updatedAfter = updatedAfter,
      fetchStatic = fetchStatic,
      fetchActiveGlobal = fetchActiveGlobal,
      fetchActiveClient = fetchActiveClient,
      purposes = purposes,
      proposalIds = proposalIds,
      finishedOnly = finishedOnly,
      unknownFields = unknownFields
    )
  }

  /**
   * Copies every declared field, the lists included, and clears only unknownFields.
   */
  override fun redact(`value`: ListProposalRequest): ListProposalRequest = ListProposalRequest(
    updatedAfter = value.updatedAfter,
    fetchStatic = value.fetchStatic,
    fetchActiveGlobal = value.fetchActiveGlobal,
    fetchActiveClient = value.fetchActiveClient,
    purposes = value.purposes,
    proposalIds = value.proposalIds,
    finishedOnly = value.finishedOnly,
    unknownFields = ByteString.EMPTY
  )
}
