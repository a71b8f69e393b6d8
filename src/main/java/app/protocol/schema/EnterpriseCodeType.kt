/*
 * Names the enterprise code kinds a promotion can carry, each bound to its proto3 wire number, and
 * supplies the EnumAdapter that turns numbers back into constants.
 */
package app.protocol.schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * 기업 코드 타입
 */
enum class EnterpriseCodeType(
    override val value: Int
) : WireEnum {
    /**
     * 0 is the proto3 default, so containing messages leave a field holding it off the wire.
     */
    TYPE_ENTERPRISE_CODE_BEGIN(0),

    ONE_ENTERPRISE_CODE_PER_PROMOTION(1),

    ONE_ENTERPRISE_CODE_PER_PARTICIPANT(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EnterpriseCodeType> = object : EnumAdapter<EnterpriseCodeType>(
            EnterpriseCodeType::class,
            PROTO_3,
            TYPE_ENTERPRISE_CODE_BEGIN
        ) {
            // Numbers other than 0, 1 and 2 map to null; EnumAdapter then throws
            // EnumConstantNotFoundException, which EnterprisePromotionContent.decode catches.
            override fun fromValue(value: Int): EnterpriseCodeType? = when (value) {
                0 -> TYPE_ENTERPRISE_CODE_BEGIN
                1 -> ONE_ENTERPRISE_CODE_PER_PROMOTION
                2 -> ONE_ENTERPRISE_CODE_PER_PARTICIPANT
                else -> null
            }
        }
    }
}
