/*
 * Lists the three reward policy types by their proto3 numbers and supplies a Wire EnumAdapter that
 * maps numbers back to constants.
 */
package app.protocol.schema

import com.squareup.wire.WireEnum
import com.squareup.wire.Syntax
import com.squareup.wire.EnumAdapter
import kotlin.reflect.KClass

enum class RewardPolicyType(override val value: Int) : WireEnum
{
    REWARD_BEGIN(0),
    REWARD_FOR_EACH_CONSUME(1),
    REWARD_WHEN_COMPLETED(2),
    ;

    class RewardPolicyTypeAdapter(kClass: KClass<RewardPolicyType>, defaultValue: RewardPolicyType) : EnumAdapter<RewardPolicyType>(
        kClass,
        Syntax.PROTO_3,
        defaultValue
    )
    {
        override fun fromValue(value: Int): RewardPolicyType?
        {
            // Any number other than 0, 1 or 2 gives null, which EnumAdapter reports as
            // EnumConstantNotFoundException.
            return when (value)
            {
                0 -> REWARD_BEGIN
                1 -> REWARD_FOR_EACH_CONSUME
                2 -> REWARD_WHEN_COMPLETED
                else -> null
            }
        }
    }

    companion object
    {
        // entries.first() makes REWARD_BEGIN the default, so reordering the constants changes the
        // default.
        @JvmField
        val ADAPTER: EnumAdapter<RewardPolicyType> = RewardPolicyTypeAdapter(RewardPolicyType::class, entries.first())
    }
}
