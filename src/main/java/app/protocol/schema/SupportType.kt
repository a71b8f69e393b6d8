/*
 * Maps four support values to the protobuf integers 0 through 3 and exposes ADAPTER, an
 * EnumAdapter whose proto3 default is SUPPORT_BEGIN.
 */
package app.protocol.schema

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum

enum class SupportType(
  override val value: Int,
) : WireEnum {
  SUPPORT_BEGIN(0),
  SUPPORT_ALL(1),
  SUPPORT_ANDROID(2),
  SUPPORT_IOS(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SupportType> = object : EnumAdapter<SupportType>(
      SupportType::class,
      Syntax.PROTO_3,
      SUPPORT_BEGIN
    ) {
      // Any integer other than 0 to 3 yields null.
      override fun fromValue(`value`: Int): SupportType? = when (`value`) {
        0 -> SUPPORT_BEGIN
        1 -> SUPPORT_ALL
        2 -> SUPPORT_ANDROID
        3 -> SUPPORT_IOS
        else -> null
      }
    }
  }
}
