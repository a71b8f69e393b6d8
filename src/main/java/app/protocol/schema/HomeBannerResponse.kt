package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * The home banner file (homebanner/pub.pb on the CDN): its cards.
 */
class HomeBannerResponse(
  cards: List<HomeBannerCard> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HomeBannerResponse, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  val cards: List<HomeBannerCard> = immutableCopyOf("cards", cards)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomeBannerResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (cards != other.cards) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cards.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cards.isNotEmpty()) result += """cards=$cards"""
    return result.joinToString(prefix = "HomeBannerResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HomeBannerResponse> = object : ProtoAdapter<HomeBannerResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      HomeBannerResponse::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.HomeBannerResponse",
      PROTO_3,
      null,
      "OpenApiServerV3DataTypes.proto"
    ) {
      override fun encodedSize(value: HomeBannerResponse): Int {
        var size = value.unknownFields.size
        size += HomeBannerCard.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cards)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HomeBannerResponse) {
        HomeBannerCard.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cards)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: HomeBannerResponse) {
        writer.writeBytes(value.unknownFields)
        HomeBannerCard.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cards)
      }

      override fun decode(reader: ProtoReader): HomeBannerResponse {
        val cards = mutableListOf<HomeBannerCard>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cards.add(HomeBannerCard.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HomeBannerResponse(
          cards = cards,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: HomeBannerResponse): HomeBannerResponse = HomeBannerResponse(
        cards = value.cards.map(HomeBannerCard.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
