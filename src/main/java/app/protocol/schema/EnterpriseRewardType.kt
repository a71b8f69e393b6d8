/*
 * Two proto3 enum constants with wire values 0 and 1. The adapter maps an int back to its
 * constant, returns null for any other value, and names the 0 constant as its default.
 */
package app.protocol.schema

import com.squareup.wire.Syntax
import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum

enum class EnterpriseRewardType(override val value: Int) : WireEnum {
  TYPE_ENTERPRISE_REWARD_BEGIN(0),

  ENTERPRISE_REWARD_FROM_SERVER(1),
  ;

  companion object {
    @JvmField val ADAPTER: EnumAdapter<EnterpriseRewardType> = object : EnumAdapter<EnterpriseRewardType>(
      EnterpriseRewardType::class,
      Syntax.PROTO_3,
      TYPE_ENTERPRISE_REWARD_BEGIN
    ) {
      override fun fromValue(value: Int): EnterpriseRewardType? = when (value) {
        0 -> TYPE_ENTERPRISE_REWARD_BEGIN
        1 -> ENTERPRISE_REWARD_FROM_SERVER
        else -> null
      }
    }
  }
}
