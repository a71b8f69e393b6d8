/*
 * Represents a protobuf message made of four strings (a prefix, a did, a proposal id and a
 * creation string) together with its Wire adapter for proto3 encoding. Decode reads tags 1 to 4
 * into those strings and keeps any other tag as unknown fields. The forward encoder, the reverse
 * encoder and encodedSize each skip empty strings, so they must agree on tags and checks. Equality
 * and hashing cover unknownFields as well as the four strings, and every path uses the single
 * ADAPTER from the companion.
 */
package app.protocol.schema

import com.squareup.wire.Message
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass

/**
 * The empty-string defaults match what the encoders omit, so an all-default instance encodes to
 * nothing but its unknown fields.
 */
class IssueTicketRequestMaterial(
    val materialPrefix: String = "",
    val did: String = "",
    val proposalId: String = "",
    val createdAt: String = "",
    unknownFields: ByteString = ByteString.EMPTY,

    ) : Message<IssueTicketRequestMaterial, Nothing>(ADAPTER, unknownFields){
    /**
     * Construction goes only through the constructor; newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")


    /**
     * A message whose unknownFields differ is unequal even when all four strings match.
     */
    override fun equals(other: Any?): Boolean {
            return when {
                other === this -> true
                other !is IssueTicketRequestMaterial -> false
                unknownFields != other.unknownFields -> false
                materialPrefix != other.materialPrefix -> false
                did != other.did -> false
                proposalId != other.proposalId -> false
                createdAt != other.createdAt -> false

                else -> true
            }
    }


    override fun hashCode(): Int {
        // The hash is cached in the base message once computed
        var result = super.hashCode
        // Zero means the hash is not cached yet. The hash starts from unknownFields and folds in
        // each string in declaration order, multiplying by 37 before each addition.
        if(result == 0){
            result = unknownFields.hashCode()
            result = result * 37 + materialPrefix.hashCode()
            result = result * 37 + did.hashCode()
            result = result * 37 + proposalId.hashCode()
            result = result * 37 + createdAt.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Every field is printed as name=value, including empty ones, with each value passed through
     * sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """materialPrefix=${sanitize(materialPrefix)}"""

        result += """did=${sanitize(did)}"""

        result += """proposalId=${sanitize(proposalId)}"""

        result += """createdAt=${sanitize(createdAt)}"""

        return result.joinToString(
            prefix = "IssueTicketRequestMaterial{",
            separator = ", ",
            postfix = "}",
        )
    }



    /**
     * Registers the message's type URL, proto3 syntax and source proto file with Wire;
     * length-delimited encoding is used when the message is nested.
     */
    class IssueTicketRequestMaterialAdapter(kClass: KClass<IssueTicketRequestMaterial>) : ProtoAdapter<IssueTicketRequestMaterial>(
        FieldEncoding.LENGTH_DELIMITED,
        kClass,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.IssueTicketRequestMaterial",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3.proto"
    ){
        /**
         * Unset tags leave their fields empty, a repeated tag keeps its last value, and
         * unrecognized tags are collected until endMessageAndGetUnknownFields closes the message
         * with the token from beginMessage.
         */
        override fun decode(reader: ProtoReader): IssueTicketRequestMaterial {
            var materialPrefix = ""

            var did = ""

            var proposalId = ""

            var createdAt = ""

            val token = reader.beginMessage()
            var nextTag: Int

            while (reader.nextTag().also { nextTag = it } != -1) {
                when (nextTag) {
                    1 -> materialPrefix = ProtoAdapter.STRING.decode(reader)

                    2 -> did = ProtoAdapter.STRING.decode(reader)

                    3 -> proposalId = ProtoAdapter.STRING.decode(reader)

                    4 -> createdAt = ProtoAdapter.STRING.decode(reader)

                    else -> reader.readUnknownField(nextTag)
                }
            }
            val st = reader.endMessageAndGetUnknownFields(token)


            return IssueTicketRequestMaterial(
                materialPrefix = materialPrefix,
                did = did,
                proposalId = proposalId,
                createdAt = createdAt,

                unknownFields = st
            )
        }

        /**
         * Writes only non-empty strings, in tag order 1 to 4, then appends unknown fields, so
         * decoding the output restores an equal message.
         */
        override fun encode(writer: ProtoWriter, value: IssueTicketRequestMaterial) {
            if (value.materialPrefix != ""){
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.materialPrefix)
            }
            if(value.did != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.did)
            }
            if(value.proposalId != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.proposalId)
            }
            if(value.createdAt != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.createdAt)
            }
            writer.writeBytes(value.unknownFields)
        }

        /**
         * The reverse writer prepends, so writing unknownFields first and then tags 4 down to 1
         * produces the same bytes as the forward encoder.
         */
        override fun encode(writer: ReverseProtoWriter, value: IssueTicketRequestMaterial) {
            writer.writeBytes(value.unknownFields)

            if(value.createdAt != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.createdAt)
            }
            if(value.proposalId != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer,3, value.proposalId)
            }

            if (value.did != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer,2, value.did)
            }
            if(value.materialPrefix != "")
            {
                ProtoAdapter.STRING.encodeWithTag(writer,1, value.materialPrefix)
            }
        }

        /**
         * Starts from the unknown-field byte count and adds each non-empty string's tagged size.
         * These conditions must match both encoders, because the total becomes the length prefix
         * when the message is nested.
         */
        override fun encodedSize(value: IssueTicketRequestMaterial): Int {
            var size = value.unknownFields.size

            if(value.materialPrefix != "")
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.materialPrefix)
            }
            if(value.did != "")
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.did)
            }
            if(value.proposalId != "")
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.proposalId)
            }
            if(value.createdAt != "")
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.createdAt)
            }
            return size

        }

        /**
         * Returns a copy that keeps all four strings and drops only unknownFields.
         */
        override fun redact(value: IssueTicketRequestMaterial): IssueTicketRequestMaterial = IssueTicketRequestMaterial(
            materialPrefix = value.materialPrefix,
            did = value.did,
            proposalId = value.proposalId,
            createdAt = value.createdAt,
            unknownFields = ByteString.EMPTY
        )
    }

    companion object {
        @JvmField
         val ADAPTER: ProtoAdapter<IssueTicketRequestMaterial> = IssueTicketRequestMaterialAdapter(IssueTicketRequestMaterial::class)
    }
}
