/*
 * Maps the three integer wire values of a proto3 enum to their constants and back. The constant
 * for 0 is the adapter's default value, and the adapter's lookup turns each wire number into a
 * constant.
 */
package app.protocol.schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.reflect.KClass

enum class DailyQuestionAnswerType(override val value: Int) : WireEnum {
    DAILY_QUESTION_ANSWER_TYPE_BEGIN(0),

    DAILY_QUESTION_ANSWER_SINGLE(1),

    DAILY_QUESTION_ANSWER_MULTI(2),
    ;

    public companion object {
        /**
         * Under proto3 rules the value-0 constant is the field's default, so it is the value an
         * absent enum field reads as.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<DailyQuestionAnswerType> =
                DailyQuestionAnswerTypeAdapter(DailyQuestionAnswerType::class,
                        DAILY_QUESTION_ANSWER_TYPE_BEGIN)
    }

    class DailyQuestionAnswerTypeAdapter(
            kClass: KClass<DailyQuestionAnswerType>,
            defaultValue: DailyQuestionAnswerType
    ) : EnumAdapter<DailyQuestionAnswerType>(kClass, Syntax.PROTO_3, defaultValue) {
        /**
         * Any number outside 0 to 2, for example 5, returns null rather than a constant.
         */
        override fun fromValue(`value`: Int): DailyQuestionAnswerType? = when (`value`) {
            0 -> DAILY_QUESTION_ANSWER_TYPE_BEGIN
            1 -> DAILY_QUESTION_ANSWER_SINGLE
            2 -> DAILY_QUESTION_ANSWER_MULTI
            else -> null
        }
    }
}
