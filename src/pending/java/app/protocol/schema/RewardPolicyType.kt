package app.protocol.schema

enum class RewardPolicyType(override val value: Int) : km.g0_2
{
    // Declaration order matters here. entries.first() below makes REWARD_BEGIN, value 0, the
    // adapter default.
    REWARD_BEGIN(0),
    REWARD_FOR_EACH_CONSUME(1),
    REWARD_WHEN_COMPLETED(2),
    ;

    class RewardPolicyTypeAdapter(kClass: r00.d_2<RewardPolicyType>, defaultValue: RewardPolicyType) : km.a_2<RewardPolicyType>(
        kClass,
        km.f0_2.PROTO_3,
        defaultValue
    )
    {
        override fun k(value: Int): RewardPolicyType?
        {
            // Any number outside 0..2 returns null.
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
        @JvmField
        val ADAPTER: km.a_2<RewardPolicyType> = RewardPolicyTypeAdapter(RewardPolicyType::class, entries.first())
    }
}
