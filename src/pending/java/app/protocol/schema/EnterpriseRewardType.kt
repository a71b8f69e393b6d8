package app.protocol.schema

enum class EnterpriseRewardType(override val value: Int) : km.g0_2 {
  TYPE_ENTERPRISE_REWARD_BEGIN(0),

  ENTERPRISE_REWARD_FROM_SERVER(1),
  ;

  companion object {
    @JvmField val ADAPTER: km.a_2<EnterpriseRewardType> = object : km.a_2<EnterpriseRewardType>(
      EnterpriseRewardType::class,
      km.f0_2.PROTO_3,
      TYPE_ENTERPRISE_REWARD_BEGIN
    ) {
      // Any number other than 0 or 1 maps to null. Value 0 is also the default passed to the
      // adapter.
      override fun k(value: Int): EnterpriseRewardType? = when (value) {
        0 -> TYPE_ENTERPRISE_REWARD_BEGIN
        1 -> ENTERPRISE_REWARD_FROM_SERVER
        else -> null
      }
    }
  }
}
