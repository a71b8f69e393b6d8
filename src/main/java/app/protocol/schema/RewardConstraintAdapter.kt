/*
 * Translates RewardConstraint to and from proto3 wire bytes. Tags 1 to 3 hold nested
 * ElasticSearchSingleCondition messages, tag 4 an int32 and tag 5 a string. decode collects
 * conditions into lists as their tags arrive and keeps unrecognised tags as unknown bytes. The
 * forward encoder, the reverse encoder and encodedSize each skip a zero count and an empty
 * purpose, so a change to one must be made to all three. redact rebuilds the message with each
 * nested condition redacted and the unknown fields cleared.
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

public class RewardConstraintAdapter(type: KClass<RewardConstraint>) :
    ProtoAdapter<RewardConstraint>(
  FieldEncoding.LENGTH_DELIMITED,
  type,
  "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.RewardConstraint",
  Syntax.PROTO_3,
  null,
  "OpenApiServerV3DataTypes.proto",
) {
  public override fun decode(reader: ProtoReader): RewardConstraint {
    // Mutable lists gather repeated entries while reading; the finished lists are then handed to
    // the RewardConstraint constructor.
    val must: MutableList<ElasticSearchSingleCondition> =
        mutableListOf<ElasticSearchSingleCondition>()
    val mustNot: MutableList<ElasticSearchSingleCondition> =
        mutableListOf<ElasticSearchSingleCondition>()
    val should: MutableList<ElasticSearchSingleCondition> =
        mutableListOf<ElasticSearchSingleCondition>()
    var minimumShouldMatch: Int = 0
    var purpose: String = ""
    val unknownFields: Long = reader.beginMessage()
    while (true) {
      val tag: Int = reader.nextTag()
      when (tag) {
        -1 -> break
        // Each tag 1 adds one condition, so entries keep the order they appear in the bytes, even
        // when tags 1, 2 and 3 are interleaved.
        1 -> must.add(ElasticSearchSingleCondition.ADAPTER.decode(reader))
        2 -> mustNot.add(ElasticSearchSingleCondition.ADAPTER.decode(reader))
        3 -> should.add(ElasticSearchSingleCondition.ADAPTER.decode(reader))
        // Example: bytes carrying tag 4 twice, first 1 and then 2, leave minimumShouldMatch at 2,
        // because the later value overwrites the earlier one.
        4 -> minimumShouldMatch = ProtoAdapter.INT32.decode(reader)
        5 -> purpose = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RewardConstraint(must, mustNot, should, minimumShouldMatch, purpose,
        reader.endMessageAndGetUnknownFields(unknownFields))
  }

  public override fun encode(writer: ProtoWriter, `value`: RewardConstraint): Unit {
    // asRepeated writes each list element as its own tagged, length-prefixed entry; an empty list
    // writes nothing.
    ElasticSearchSingleCondition.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.must)
    ElasticSearchSingleCondition.ADAPTER.asRepeated().encodeWithTag(writer, 2, `value`.mustNot)
    ElasticSearchSingleCondition.ADAPTER.asRepeated().encodeWithTag(writer, 3, `value`.should)
    // Zero is the proto3 default and is skipped. A negative count is still written and takes the
    // key byte plus 10 varint bytes.
    if (`value`.minimumShouldMatch != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
        `value`.minimumShouldMatch)
    if (`value`.purpose != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, `value`.purpose)
    writer.writeBytes(`value`.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: RewardConstraint): Unit {
    // Calls run in the reverse order of the forward encode, unknown bytes first and must last, so
    // the finished bytes match the forward encoder's order.
    writer.writeBytes(`value`.unknownFields)
    if (`value`.purpose != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, `value`.purpose)
    if (`value`.minimumShouldMatch != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
        `value`.minimumShouldMatch)
    ElasticSearchSingleCondition.ADAPTER.asRepeated().encodeWithTag(writer, 3, `value`.should)
    ElasticSearchSingleCondition.ADAPTER.asRepeated().encodeWithTag(writer, 2, `value`.mustNot)
    ElasticSearchSingleCondition.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.must)
  }

  public override fun encodedSize(`value`: RewardConstraint): Int {
    var size = 0
    size += `value`.unknownFields.size
    // Example: a must list holding one condition whose own size is 5 adds 1 key byte, 1 length
    // byte and the 5 bytes, 7 in all.
    size += ElasticSearchSingleCondition.ADAPTER.asRepeated().encodedSizeWithTag(1, `value`.must)
    size += ElasticSearchSingleCondition.ADAPTER.asRepeated().encodedSizeWithTag(2, `value`.mustNot)
    size += ElasticSearchSingleCondition.ADAPTER.asRepeated().encodedSizeWithTag(3, `value`.should)
    if (`value`.minimumShouldMatch != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
        `value`.minimumShouldMatch)
    // Example: purpose "ab" adds 1 + 1 + 2 = 4 bytes, while an empty purpose adds 0, matching
    // encode.
    if (`value`.purpose != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, `value`.purpose)
    return size
  }

  override fun redact(value: RewardConstraint): RewardConstraint = RewardConstraint(
    must = value.must.map(ElasticSearchSingleCondition.ADAPTER::redact),
    mustNot = value.mustNot.map(ElasticSearchSingleCondition.ADAPTER::redact),
    should = value.should.map(ElasticSearchSingleCondition.ADAPTER::redact),
    minimumShouldMatch = value.minimumShouldMatch,
    purpose = value.purpose,
    unknownFields = ByteString.EMPTY
  )
}
