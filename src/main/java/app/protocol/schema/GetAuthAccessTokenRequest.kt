/*
 * Carries the inputs of an access-token request as seven string fields and converts them to and
 * from proto3 bytes through its adapter. Six fields follow implicit proto3 presence, where an
 * empty string is the default and is left off the wire. mid alone is nullable, so it has explicit
 * presence: it is written whenever it is non-null, even if empty. decode, encodedSize and both
 * encode paths all keep that distinction. As in the other messages, unknown tags are kept on
 * decode and written back on encode.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Only mid can be null. Every other field defaults to "", and callers cannot tell an empty value
 * from a missing one.
 */
class GetAuthAccessTokenRequest(
    @JvmField
    val appVersion: String = "",
    @JvmField
    val did: String = "",
    @JvmField
    val besuAddress: String = "",
    @JvmField
    val mid: String? = null,
    @JvmField
    val nonce: String = "",
    @JvmField
    val verifyCode: String = "",
    @JvmField
    val signature: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAuthAccessTokenRequest, Nothing>(ADAPTER, unknownFields) {
    // No builder exists for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Compares unknown bytes and then every declared field. For mid, null and "" are different
     * values, so a request with mid "" is not equal to one with mid null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAuthAccessTokenRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (appVersion != other.appVersion) return false
        if (did != other.did) return false
        if (besuAddress != other.besuAddress) return false
        if (mid != other.mid) return false
        if (nonce != other.nonce) return false
        if (verifyCode != other.verifyCode) return false
        if (signature != other.signature) return false
        return true
    }

    /**
     * Seven fields are folded in declaration order after the unknown bytes, each step multiplying
     * by 37. A null mid contributes 0, while an empty mid contributes "".hashCode(), which is also
     * 0.
     */
    override fun hashCode(): Int {
        // Cached in the message; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + appVersion.hashCode()
            result = result * 37 + did.hashCode()
            result = result * 37 + besuAddress.hashCode()
            result = result * 37 + (mid?.hashCode() ?: 0)
            result = result * 37 + nonce.hashCode()
            result = result * 37 + verifyCode.hashCode()
            result = result * 37 + signature.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists all fields in declaration order through sanitize. mid is left out entirely when it is
     * null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """appVersion=${sanitize(appVersion)}"""
        result += """did=${sanitize(did)}"""
        result += """besuAddress=${sanitize(besuAddress)}"""
        if (mid != null) result += """mid=${sanitize(mid)}"""
        result += """nonce=${sanitize(nonce)}"""
        result += """verifyCode=${sanitize(verifyCode)}"""
        result += """signature=${sanitize(signature)}"""
        return result.joinToString(prefix = "GetAuthAccessTokenRequest{", separator = ", ", postfix = "}")
    }

     class GetAuthAccessTokenRequestAdapter(
        type: KClass<GetAuthAccessTokenRequest>,
     ) : ProtoAdapter<GetAuthAccessTokenRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GetAuthAccessTokenRequest",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3.proto",
    ) {
        /**
         * mid is sized without an emptiness check: null adds 0, but "" adds 2 (1 key byte for tag
         * 4 + 1 length byte of 0). Example: only nonce "xyz" set and mid null gives 1 + 1 + 3 = 5.
         */
        override fun encodedSize(value: GetAuthAccessTokenRequest): Int {
            var size = value.unknownFields.size
            if (value.appVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.appVersion)
            if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.did)
            if (value.besuAddress != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.besuAddress)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mid)
            if (value.nonce != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.nonce)
            if (value.verifyCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.verifyCode)
            if (value.signature != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.signature)
            return size
        }

        /**
         * Tags 1 to 7 are written in ascending order, then the unknown bytes. The empty-string
         * guards must match those in encodedSize, or the declared size will differ from the bytes
         * written.
         */
        override fun encode(writer: ProtoWriter,
                value: GetAuthAccessTokenRequest,
        ) {
            if (value.appVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appVersion)
            if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.did)
            if (value.besuAddress != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.besuAddress)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mid)
            if (value.nonce != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nonce)
            if (value.verifyCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.verifyCode)
            if (value.signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.signature)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * Mirror of the forward encode for a back-to-front writer: unknown bytes first, then tags
         * 7 down to 1, giving the same final layout.
         */
        override fun encode(writer: ReverseProtoWriter,
                value: GetAuthAccessTokenRequest,
        ) {
            writer.writeBytes(value.unknownFields)
            if (value.signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.signature)
            if (value.verifyCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.verifyCode)
            if (value.nonce != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nonce)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mid)
            if (value.besuAddress != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.besuAddress)
            if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.did)
            if (value.appVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appVersion)
        }

        /**
         * Strings start at "" and mid at null, so a missing tag 4 decodes as null while a present
         * but empty tag 4 decodes as "". A repeated tag keeps its last value.
         */
        override fun decode(reader: ProtoReader): GetAuthAccessTokenRequest {
            var appVersion: String = ""
            var did: String = ""
            var besuAddress: String = ""
            var mid: String? = null
            var nonce: String = ""
            var verifyCode: String = ""
            var signature: String = ""
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> appVersion = ProtoAdapter.STRING.decode(reader)
                    2 -> did = ProtoAdapter.STRING.decode(reader)
                    3 -> besuAddress = ProtoAdapter.STRING.decode(reader)
                    4 -> mid = ProtoAdapter.STRING.decode(reader)
                    5 -> nonce = ProtoAdapter.STRING.decode(reader)
                    6 -> verifyCode = ProtoAdapter.STRING.decode(reader)
                    7 -> signature = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return GetAuthAccessTokenRequest(
                appVersion = appVersion,
                did = did,
                besuAddress = besuAddress,
                mid = mid,
                nonce = nonce,
                verifyCode = verifyCode,
                signature = signature,
                unknownFields = unknownFields
            )
        }

        /**
         * Only the unknown bytes are cleared. Every declared field, including nonce, verifyCode
         * and signature, is copied into the result unchanged.
         */
        override fun redact(value: GetAuthAccessTokenRequest): GetAuthAccessTokenRequest {
            return GetAuthAccessTokenRequest(
                appVersion = value.appVersion,
                did = value.did,
                besuAddress = value.besuAddress,
                mid = value.mid,
                nonce = value.nonce,
                verifyCode = value.verifyCode,
                signature = value.signature,
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Shared adapter that every request instance registers with Message.
     */
    companion object {
        @JvmField
        val ADAPTER: GetAuthAccessTokenRequestAdapter = GetAuthAccessTokenRequestAdapter(GetAuthAccessTokenRequest::class)
    }
}
