package app.protocol.schema

enum class SupportType(
  override val value: Int,
) : km.g0_2 {
  SUPPORT_BEGIN(0),
  SUPPORT_ALL(1),
  SUPPORT_ANDROID(2),
  SUPPORT_IOS(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: km.d_2<SupportType> = object : km.a_2<SupportType>(
      SupportType::class,
      km.f0_2.PROTO_3,
      SUPPORT_BEGIN
    ) {
      // Numbers outside 0 to 3 give null. Keep these cases in step with the constructor values.
      override fun k(`value`: Int): SupportType? = when (`value`) {
        0 -> SUPPORT_BEGIN
        1 -> SUPPORT_ALL
        2 -> SUPPORT_ANDROID
        3 -> SUPPORT_IOS
        else -> null
      }
    }
  }
}
