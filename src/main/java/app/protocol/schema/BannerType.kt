/*
 * Enumerates banner kinds with their wire numbers and provides the proto3 adapter that reads and
 * writes them; TYPE_BEGIN (0) is the default value.
 */
package app.protocol.schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class BannerType(
  override val value: Int
) : WireEnum {
  TYPE_BEGIN(0),
  SIMPLE_BANNER_LANDING(1),
  SINGLE_PROPOSAL(2),
  CATEGORY_PROPOSAL_PURPOSE(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BannerType> = object : EnumAdapter<BannerType>(
      BannerType::class, 
      PROTO_3, 
      TYPE_BEGIN
    ) {
      // Numbers other than 0–3 give null, for which the adapter's decode throws
      // EnumConstantNotFoundException; HomeBannerCard's decoder catches that.
      override fun fromValue(`value`: Int): BannerType? = when (value) {
        0 -> TYPE_BEGIN
        1 -> SIMPLE_BANNER_LANDING
        2 -> SINGLE_PROPOSAL
        3 -> CATEGORY_PROPOSAL_PURPOSE
        else -> null
      }
    }
  }
}
