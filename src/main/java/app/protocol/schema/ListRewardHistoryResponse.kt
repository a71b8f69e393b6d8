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
 * Response of /v3/reward/history: the balance, the amount expiring within a month and the
 * transactions.
 */
class ListRewardHistoryResponse(
  @JvmField
  val balance: Long = 0L,
  @JvmField
  val amountExpiresWithinOneMonth: Long = 0L,
  transactions: List<RewardTransactionContentForApp> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListRewardHistoryResponse, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  val transactions: List<RewardTransactionContentForApp> = immutableCopyOf("transactions", transactions)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListRewardHistoryResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (balance != other.balance) return false
    if (amountExpiresWithinOneMonth != other.amountExpiresWithinOneMonth) return false
    if (transactions != other.transactions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + balance.hashCode()
      result = result * 37 + amountExpiresWithinOneMonth.hashCode()
      result = result * 37 + transactions.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """balance=$balance"""
    result += """amountExpiresWithinOneMonth=$amountExpiresWithinOneMonth"""
    if (transactions.isNotEmpty()) result += """transactions=$transactions"""
    return result.joinToString(prefix = "ListRewardHistoryResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListRewardHistoryResponse> = object : ProtoAdapter<ListRewardHistoryResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListRewardHistoryResponse::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ListRewardHistoryResponse",
      PROTO_3,
      null,
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(value: ListRewardHistoryResponse): Int {
        var size = value.unknownFields.size
        if (value.balance != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.balance)
        if (value.amountExpiresWithinOneMonth != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amountExpiresWithinOneMonth)
        size += RewardTransactionContentForApp.ADAPTER.asRepeated().encodedSizeWithTag(3, value.transactions)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListRewardHistoryResponse) {
        if (value.balance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.balance)
        if (value.amountExpiresWithinOneMonth != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountExpiresWithinOneMonth)
        RewardTransactionContentForApp.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.transactions)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListRewardHistoryResponse) {
        writer.writeBytes(value.unknownFields)
        RewardTransactionContentForApp.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.transactions)
        if (value.amountExpiresWithinOneMonth != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountExpiresWithinOneMonth)
        if (value.balance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.balance)
      }

      override fun decode(reader: ProtoReader): ListRewardHistoryResponse {
        var balance: Long = 0L
        var amountExpiresWithinOneMonth: Long = 0L
        val transactions = mutableListOf<RewardTransactionContentForApp>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> balance = ProtoAdapter.INT64.decode(reader)
            2 -> amountExpiresWithinOneMonth = ProtoAdapter.INT64.decode(reader)
            3 -> transactions.add(RewardTransactionContentForApp.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListRewardHistoryResponse(
          balance = balance,
          amountExpiresWithinOneMonth = amountExpiresWithinOneMonth,
          transactions = transactions,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ListRewardHistoryResponse): ListRewardHistoryResponse = ListRewardHistoryResponse(
        balance = value.balance,
        amountExpiresWithinOneMonth = value.amountExpiresWithinOneMonth,
        transactions = value.transactions.map(RewardTransactionContentForApp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
