/*
 * Holds a protobuf message of five strings and the Wire adapter that converts it to and from wire
 * bytes. Decode collects tags 1 to 5 into local strings and builds one immutable instance at the
 * end of input, keeping any other tag in unknownFields. Both encode methods write only non-empty
 * strings, followed by those unknown bytes. encodedSize has to add up to exactly what encode
 * writes, because the length prefix of an embedded message is taken from it.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass
import okio.ByteString

// Company message
class Company(
    @JvmField val address: String = "",
    @JvmField val ceo: String = "",
    @JvmField val name: String = "",
    @JvmField val registrationNo: String = "",
    @JvmField val tel: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Company, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder, and this always throws, so a changed copy has to be made with the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Unknown fields count too, so two values with equal strings but different unrecognised wire
     * bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Company) return false
        if (unknownFields != other.unknownFields) return false
        if (address != other.address) return false
        if (ceo != other.ceo) return false
        if (name != other.name) return false
        if (registrationNo != other.registrationNo) return false
        if (tel != other.tel) return false
        return true
    }

    /**
     * The result is cached in the base class, with 0 meaning not yet computed, so a hash that
     * really comes out as 0 is worked out again on each call. Each step is result * 37 plus the
     * next field's hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + address.hashCode()
            result = result * 37 + ceo.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + registrationNo.hashCode()
            result = result * 37 + tel.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * All five fields are listed even when empty, in the form Company{address=..., ceo=...,
     * name=..., registrationNo=..., tel=...}.
     */
    override fun toString(): String {
        val arrayList = ArrayList<String>()
        arrayList.add("address=${sanitize(this.address)}")
        arrayList.add("ceo=${sanitize(this.ceo)}")
        arrayList.add("name=${sanitize(this.name)}")
        arrayList.add("registrationNo=${sanitize(this.registrationNo)}")
        arrayList.add("tel=${sanitize(this.tel)}")
        return arrayList.joinToString(", ", "Company{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: CompanyAdapter = run {
            val varintEncoding = FieldEncoding.VARINT
            val messageClass = Company::class
            val proto2Syntax = Syntax.PROTO_2
            CompanyAdapter(messageClass)
        }
    }

    /**
     * LENGTH_DELIMITED means that, when this message sits inside another, it is written as a
     * length prefix followed by the bytes encode produces.
     */
    class CompanyAdapter(messageClass: KClass<Company>) : ProtoAdapter<Company>(FieldEncoding.LENGTH_DELIMITED, messageClass, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.Company", Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto") {
        override fun decode(reader: ProtoReader): Company {
            var address: String = ""
            var ceo: String = ""
            var name: String = ""
            var registrationNo: String = ""
            var tel: String = ""
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields,
            // which closes this message and returns the bytes gathered by readUnknownField.
            val token = reader.beginMessage()
            while (true) {
                // nextTag gives -1 when the message's bytes run out. A tag seen twice keeps its
                // last value, and a tag never seen leaves that field empty.
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> return Company(address, ceo, name, registrationNo, tel, reader.endMessageAndGetUnknownFields(token))
                    1 -> address = ProtoAdapter.STRING.decode(reader)
                    2 -> ceo = ProtoAdapter.STRING.decode(reader)
                    3 -> name = ProtoAdapter.STRING.decode(reader)
                    4 -> registrationNo = ProtoAdapter.STRING.decode(reader)
                    5 -> tel = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
        }

        override fun encode(writer: ProtoWriter, value: Company) {
            // Empty is the proto3 default and is not written, so after a round trip an absent
            // field and an empty one cannot be told apart.
            if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address)
            if (value.ceo != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ceo)
            if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
            if (value.registrationNo != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.registrationNo)
            if (value.tel != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tel)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * The reverse writer fills its output from the end, so calling in the opposite order gives
         * the same bytes as the forward encode: tags 1 to 5, then the unknown bytes.
         */
        override fun encode(writer: ReverseProtoWriter, value: Company) {
            writer.writeBytes(value.unknownFields)
            if (value.tel != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tel)
            if (value.registrationNo != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.registrationNo)
            if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
            if (value.ceo != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ceo)
            if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address)
        }

        /**
         * Skips the same empty fields as encode. For example, with only name = "abc" set, there is
         * 1 key byte for tag 3, 1 length byte and 3 data bytes, 5 bytes in all.
         */
        override fun encodedSize(value: Company): Int {
            var size = value.unknownFields.size
            if (value.address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.address)
            if (value.ceo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ceo)
            if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
            if (value.registrationNo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.registrationNo)
            return if (value.tel != "") size + ProtoAdapter.STRING.encodedSizeWithTag(5, value.tel) else size
        }

        /**
         * Strings are copied unchanged; only the unknown fields are dropped.
         */
        override fun redact(value: Company): Company = Company(
            address = value.address,
            ceo = value.ceo,
            name = value.name,
            registrationNo = value.registrationNo,
            tel = value.tel,
            unknownFields = ByteString.EMPTY
        )
    }
}
