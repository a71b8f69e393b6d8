/*
 * Holds one protobuf message that describes a daily question: an image URL, two enum types, title
 * and description texts, a numeric id and limit, a category string and a repeated list of options.
 * It also holds the Wire adapter that converts the message to and from the proto3 wire format.
 * Decoding starts every field at its default, overwrites fields tag by tag and then builds the
 * immutable message. Both encoders and encodedSize skip every scalar equal to its default, so all
 * three must keep the same field checks and tag numbers. Bytes under unrecognized tags travel in
 * unknownFields, so re-encoding reproduces them.
 */
package app.protocol.schema

import com.squareup.wire.Message
import okio.ByteString
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass

/**
 * Each constructor default equals the value the adapter treats as absent, so an all-default
 * message encodes to nothing but its unknown fields, and decoding empty input yields an equal
 * message.
 */
class DailyQuestionContent (
    val imageUrl: String = "",
    val viewType: DailyQuestionViewType = DailyQuestionViewType.DAILY_QUESTION_VIEW_TYPE_BEGIN,
    val answerType: DailyQuestionAnswerType = DailyQuestionAnswerType.DAILY_QUESTION_ANSWER_TYPE_BEGIN,
    val title: String = "",
    val description: String = "",
    val questionId: Int = 0,
    val questionCategory: String = "",
    val maxCheck: Int = 0,
    options: List<DailyQuestionOption> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DailyQuestionContent, Nothing>(ADAPTER, unknownFields){
    /**
     * Instances are built only through the constructor; calling newBuilder always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Stores an unmodifiable copy of the given list. The mutable list that decode fills, or any
     * list a caller changes later, therefore cannot alter the message after construction.
     */
    val options: List<DailyQuestionOption> = immutableCopyOf("options", options)

    /**
     * unknownFields is compared before the named fields. Two messages with identical known fields
     * still differ if one of them carried extra unrecognized bytes from decoding.
     */
    override fun equals(other: Any?): Boolean {
        return when{
            other === this -> true
            other !is DailyQuestionContent -> false
            unknownFields != other.unknownFields -> false
            imageUrl != other.imageUrl -> false
            viewType != other.viewType -> false
            answerType != other.answerType -> false
            title != other.title -> false
            description != other.description -> false
            questionId != other.questionId -> false
            questionCategory != other.questionCategory -> false
            maxCheck != other.maxCheck -> false
            options != other.options
            -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // The hash is cached in the base message once computed
        var result = super.hashCode
        // Zero marks the cache as empty, so a message whose computed hash is itself 0 repeats the
        // computation on every call. Each step multiplies by 37 and adds the next field's hash in
        // declaration order, and Int overflow wraps around.
        if(result == 0){
            result = unknownFields.hashCode()
            result = result * 37 + imageUrl.hashCode()
            result = result * 37 + viewType.hashCode()
            result = result * 37 + answerType.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + questionId.hashCode()
            result = result * 37 + questionCategory.hashCode()
            result = result * 37 + maxCheck.hashCode()
            result = result * 37 + options.hashCode()
            super.hashCode = result
        }
        return result

    }

    /**
     * Builds one name=value entry per field and joins the entries with comma and brace delimiters.
     * String fields go through sanitize, while enums and ints are printed directly.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """imageUrl=${sanitize(imageUrl)}"""
        result += """viewType=$viewType"""
        result += """answerType=$answerType"""
        result += """title=${sanitize(title)}"""
        result += """description=${sanitize(description)}"""
        result += """questionId=$questionId"""
        result += """questionCategory=${sanitize(questionCategory)}"""
        result += """maxCheck=$maxCheck"""
        // An empty options list is left out, so a default message prints only the eight scalar
        // fields.
        if(options.isNotEmpty())result += """options=$options"""
        return result.joinToString(
            prefix = "DailyQuestionContent{",
            separator = ", ",
            postfix = "}"
        )
    }


    /**
     * The type URL, proto3 syntax and source proto file passed to the base class identify this
     * message to Wire. Length-delimited encoding is how the message appears when it is nested
     * inside another message.
     */
    class DailyQuestionContentAdapter(kClass: KClass<DailyQuestionContent>): ProtoAdapter<DailyQuestionContent>(
        FieldEncoding.LENGTH_DELIMITED,
        kClass,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.DailyQuestionContent",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto"
    ) {
        /**
         * Starts every field at its proto3 default, then reads tags until nextTag returns -1. A
         * scalar tag seen twice overwrites the earlier value, so the last occurrence wins.
         */
        override fun decode(reader: ProtoReader): DailyQuestionContent {
            var imageUrl = ""
            var viewType = DailyQuestionViewType.DAILY_QUESTION_VIEW_TYPE_BEGIN
            var answerType = DailyQuestionAnswerType.DAILY_QUESTION_ANSWER_TYPE_BEGIN
            var title = ""
            var description = ""
            var questionId = 0
            var questionCategory = ""
            var maxCheck = 0
            val options = mutableListOf<DailyQuestionOption>()
            val token = reader.beginMessage()
            var nextTag = 0
            while(reader.nextTag().also { nextTag = it } != -1){
                when(nextTag){
                    1 -> imageUrl = ProtoAdapter.STRING.decode(reader)
                    // If the number has no matching constant, the catch block passes it to
                    // addUnknownField and evaluates to viewType itself. The field therefore keeps
                    // its previous value, either the default or an earlier valid one. For example,
                    // an unrecognized number on tag 2 leaves viewType at
                    // DAILY_QUESTION_VIEW_TYPE_BEGIN, and the raw number is written back from
                    // unknownFields on encode.
                    2 -> viewType = try{
                        DailyQuestionViewType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException){
                        // Unknown enum values are kept as unknown fields
                        reader.addUnknownField(
                            tag = nextTag,
                            fieldEncoding = FieldEncoding.VARINT,
                            value = e.value.toLong()

                        )
                        viewType
                    }

                    // Uses the same fallback as tag 2: answerType keeps its prior value, and the
                    // raw number is stored as a varint unknown field under tag 3.
                    3 -> answerType = try{
                        DailyQuestionAnswerType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException){
                        reader.addUnknownField(
                            tag = nextTag,
                            fieldEncoding = FieldEncoding.VARINT,
                            value = e.value.toLong()

                        )
                        answerType
                    }
                    4 -> title = ProtoAdapter.STRING.decode(reader)

                    5 -> description = ProtoAdapter.STRING.decode(reader)

                    // Tags 6 and 8 are read with the UINT32 adapter into a Kotlin Int, which
                    // matches the UINT32 writes in both encoders and in encodedSize.
                    6 -> questionId = ProtoAdapter.UINT32.decode(reader)

                    7 -> questionCategory = ProtoAdapter.STRING.decode(reader)

                    8 -> maxCheck = ProtoAdapter.UINT32.decode(reader)

                    // Each tag-9 record appends one decoded option. Options keep their wire order,
                    // and repeated occurrences accumulate instead of replacing each other.
                    9 -> options.add(DailyQuestionOption.ADAPTER.decode(reader))

                    else -> reader.readUnknownField(nextTag)
                }
            }
            // This call must come after the loop and use the token from beginMessage. It returns
            // the bytes collected by readUnknownField and addUnknownField, which become
            // unknownFields.
            val st = reader.endMessageAndGetUnknownFields(token)

            return DailyQuestionContent(
                imageUrl = imageUrl,
                viewType = viewType,
                answerType = answerType,
                title = title,
                description = description,
                questionId = questionId,
                questionCategory = questionCategory,
                maxCheck = maxCheck,
                options = options,
                unknownFields = st
            )
        }

        /**
         * Writes tags in ascending order and skips scalars equal to their defaults. Decode
         * restores those defaults, so omitting them does not change the decoded result; for
         * example, questionId 0 produces no tag-6 bytes and reads back as 0.
         */
        override fun encode(writer: ProtoWriter, value: DailyQuestionContent) {
            if (value.imageUrl != ""){
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imageUrl)
            }
            if(value.viewType != DailyQuestionViewType.DAILY_QUESTION_VIEW_TYPE_BEGIN)
            {
                DailyQuestionViewType.ADAPTER.encodeWithTag(writer, 2, value.viewType)
            }
            if(value.answerType != DailyQuestionAnswerType.DAILY_QUESTION_ANSWER_TYPE_BEGIN)
            {
                DailyQuestionAnswerType.ADAPTER.encodeWithTag(writer, 3, value.answerType)
            }
            if(value.title != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
            }
            if(value.description != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description)
            }
            if(value.questionId != 0)
            {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.questionId)
            }
            if(value.questionCategory != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.questionCategory)
            }
            if(value.maxCheck != 0)
            {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.maxCheck)
            }
            // The repeated adapter writes one tag-9 entry per option and nothing for an empty
            // list, so no emptiness check is needed here.
            DailyQuestionOption.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.options)
            // Unknown fields are appended last, after all known tags.
            writer.writeBytes(value.unknownFields)
        }

        /**
         * The reverse writer fills its buffer from the end toward the front. Calling the steps in
         * the opposite order of the forward encoder therefore yields the same byte layout, and the
         * unknown fields written first here land last in the output.
         */
        override fun encode(writer: ReverseProtoWriter, value: DailyQuestionContent) {
            // Fields are written in reverse order
            writer.writeBytes(value.unknownFields)

            DailyQuestionOption.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.options)
            if(value.maxCheck != 0)
            {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.maxCheck)
            }
            if(value.questionCategory != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.questionCategory)
            }
            if(value.questionId != 0)
            {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.questionId)
            }
            if(value.description != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description)
            }
            if(value.title != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
            }
            if(value.answerType != DailyQuestionAnswerType.DAILY_QUESTION_ANSWER_TYPE_BEGIN)
            {
                DailyQuestionAnswerType.ADAPTER.encodeWithTag(writer, 3, value.answerType)
            }
            if(value.viewType != DailyQuestionViewType.DAILY_QUESTION_VIEW_TYPE_BEGIN)
            {
                DailyQuestionViewType.ADAPTER.encodeWithTag(writer, 2, value.viewType)
            }
            if(value.imageUrl != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imageUrl)
            }
        }

        /**
         * Must mirror both encoders' default checks exactly. When the message is nested, this
         * total becomes its length prefix, so any field counted here but not written, or written
         * but not counted, corrupts the enclosing output.
         */
        override fun encodedSize(value: DailyQuestionContent): Int {
            var size = value.unknownFields.size

            if(value.imageUrl != "")
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.imageUrl)
            }
            if(value.viewType != DailyQuestionViewType.DAILY_QUESTION_VIEW_TYPE_BEGIN)
            {
                size += DailyQuestionViewType.ADAPTER.encodedSizeWithTag(2, value.viewType)
            }
            if(value.answerType != DailyQuestionAnswerType.DAILY_QUESTION_ANSWER_TYPE_BEGIN)
            {
                size += DailyQuestionAnswerType.ADAPTER.encodedSizeWithTag(3, value.answerType)
            }
            if(value.title != "")
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
            }
            if(value.description != "")
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.description)
            }
            if(value.questionId != 0)
            {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.questionId)
            }
            if(value.questionCategory != "")
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.questionCategory)
            }
            if(value.maxCheck != 0)
            {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.maxCheck)
            }
            size += DailyQuestionOption.ADAPTER.asRepeated().encodedSizeWithTag(9, value.options)
            return size

        }

        /**
         * Returns a copy that keeps every scalar field unchanged, passes each option through the
         * option adapter's redact, and drops unknown fields, so unrecognized bytes never survive
         * redaction.
         */
        override fun redact(value: DailyQuestionContent): DailyQuestionContent = DailyQuestionContent(
            imageUrl = value.imageUrl,
            viewType = value.viewType,
            answerType = value.answerType,
            title = value.title,
            description = value.description,
            questionId = value.questionId,
            questionCategory = value.questionCategory,
            maxCheck = value.maxCheck,
            options = value.options.map(DailyQuestionOption.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
        )
    }

    companion object {
        @JvmField
         val ADAPTER: ProtoAdapter<DailyQuestionContent> = DailyQuestionContentAdapter(DailyQuestionContent::class)
    }
}
