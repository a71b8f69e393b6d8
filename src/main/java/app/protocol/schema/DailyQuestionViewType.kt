/*
 * Lists the proto3 view types for a daily question and maps wire integers to them. ADAPTER
 * delegates to fromValue and uses DAILY_QUESTION_VIEW_TYPE_BEGIN, whose value is 0, as the enum's
 * default constant.
 */
package app.protocol.schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum

enum class DailyQuestionViewType(
  override val `value`: Int
) : WireEnum {
  DAILY_QUESTION_VIEW_TYPE_BEGIN(0),
  /**
   * 선택 문제 view
   */
  DAILY_QUESTION_VIEW_CHOICE(1);

  companion object {
    @JvmField
    val ADAPTER: EnumAdapter<DailyQuestionViewType> = object :
        EnumAdapter<DailyQuestionViewType>(DailyQuestionViewType::class,
        com.squareup.wire.Syntax.PROTO_3, DAILY_QUESTION_VIEW_TYPE_BEGIN) {
      override fun fromValue(`value`: Int): DailyQuestionViewType? =
          DailyQuestionViewType.fromValue(value)
    }

    /**
     * Only 0 and 1 map to constants; any other number, such as 2, yields null rather than
     * throwing.
     */
    @JvmStatic
    fun fromValue(`value`: Int): DailyQuestionViewType? = when (value) {
      0 -> DAILY_QUESTION_VIEW_TYPE_BEGIN
      1 -> DAILY_QUESTION_VIEW_CHOICE
      else -> null
    }
  }
}
