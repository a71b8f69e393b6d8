/*
 * Lists the request-type numbers for reward history queries. The nested adapter converts between
 * these constants and their int32 wire values, using BEGIN as the proto3 default.
 */
package app.protocol.schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ListRewardHistoryRequestType(
  override val value: Int
) : WireEnum {
  LIST_REWARD_HISTORY_REQUEST_TYPE_BEGIN(0),

  LIST_REWARD_HISTORY_REQUEST_TYPE_ALL(1),

  LIST_REWARD_HISTORY_REQUEST_TYPE_SAVE(2),

  LIST_REWARD_HISTORY_REQUEST_TYPE_USE(3);

  companion object {
    @JvmField
    val ADAPTER: EnumAdapter<ListRewardHistoryRequestType> = object :
        EnumAdapter<ListRewardHistoryRequestType>(
      ListRewardHistoryRequestType::class, 
      Syntax.PROTO_3, 
      LIST_REWARD_HISTORY_REQUEST_TYPE_BEGIN
    ) {
      override fun fromValue(value: Int): ListRewardHistoryRequestType? = ListRewardHistoryRequestType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ListRewardHistoryRequestType? = when (value) {
      0 -> LIST_REWARD_HISTORY_REQUEST_TYPE_BEGIN
      1 -> LIST_REWARD_HISTORY_REQUEST_TYPE_ALL
      2 -> LIST_REWARD_HISTORY_REQUEST_TYPE_SAVE
      3 -> LIST_REWARD_HISTORY_REQUEST_TYPE_USE
      else -> null
    }
  }
}
