/*
 * Holds one protobuf message with a bytes field, two string fields and two repeated nested-message
 * fields, and converts it to and from the wire format through the adapter in its companion.
 * Decoding gathers tagged fields into locals and hands them, with the unknown bytes, to the
 * constructor, which freezes the lists. Both encoders skip fields equal to their defaults, and
 * write unknown bytes back after the known ones. Equality and hashing cover every field, unknown
 * bytes included, and the hash is cached after the first computation.
 */
package app.protocol.schema

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoReader
import kotlin.reflect.KClass

/**
 * Every parameter defaults to its proto3 empty value, so a no-argument instance encodes to zero
 * bytes; the list parameters carry the proto field names while the properties are shortened.
 */
public class EnterprisePromotionClient(
    hash: ByteString = ByteString.EMPTY,
    proposalId: String = "",
    companyDid: String = "",
    enterprisePromotionRewardHistory: List<EnterprisePromotionRewardHistory> = emptyList<EnterprisePromotionRewardHistory>(),
    enterprisePromotionCodeHistory: List<EnterprisePromotionCodeHistory> = emptyList<EnterprisePromotionCodeHistory>(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EnterprisePromotionClient, Nothing>(ADAPTER, unknownFields) {
    /**
     * Instances cannot produce a builder, so a changed copy must be made by calling the
     * constructor with new arguments.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    val hash: ByteString

    val proposalId: String

    val companyDid: String

    val rewardHistory: List<EnterprisePromotionRewardHistory>

    val codeHistory: List<EnterprisePromotionCodeHistory>

    init {
        this.hash = hash;
        this.proposalId = proposalId;
        this.companyDid = companyDid;
        // immutableCopyOf copies each list into a read-only one, so later changes to the list
        // passed in, such as the decoder's ArrayList, do not reach this message.
        rewardHistory = immutableCopyOf("enterprisePromotionRewardHistory", enterprisePromotionRewardHistory);
        codeHistory = immutableCopyOf("enterprisePromotionCodeHistory", enterprisePromotionCodeHistory);

    }

    /**
     * Compares the unknown bytes first and then each field in tag order, so two messages that
     * differ only in unrecognized fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true;
        }
        if (other !is EnterprisePromotionClient) {
            return false;
        }
        val client: EnterprisePromotionClient = other as EnterprisePromotionClient;
        if (unknownFields != client.unknownFields) {
            return false;
        }
        if (this.hash != client.hash) {
            return false;
        }
        if (this.proposalId != client.proposalId) {
            return false;
        }
        if (this.companyDid != client.companyDid) {
            return false;
        }
        if (this.rewardHistory != client.rewardHistory) {
            return false;
        }
        if (this.codeHistory != client.codeHistory) {
            return false;
        }
        return true;
    }

    // The hash is cached in the inherited field; 0 means not computed yet.
    override fun hashCode(): Int {
        var result: Int;
        result = super.hashCode;
        if (result == 0) {
            // Folds the six values with a factor of 37, starting from the unknown bytes: with
            // inner hashes u, a, b, c, d, e the result is ((((37u+a)·37+b)·37+c)·37+d)·37+e, with
            // Int overflow wrapping.
            result = (37 * (37 * (37 * (37 * (37 * unknownFields.hashCode() + this.hash.hashCode()) + this.proposalId.hashCode()) + this.companyDid.hashCode()) + this.rewardHistory.hashCode()) + this.codeHistory.hashCode());
            super.hashCode = result;
        }
        return result;
    }

    /**
     * Always prints the three scalar fields, even when empty, but leaves out each list with no
     * entries; lists are labelled with the proto field names, not the property names.
     */
    override fun toString(): String {
        val parts = ArrayList<String>();
        parts.add("hash=" + this.hash);
        parts.add("proposalId=" + this.proposalId);
        parts.add("companyDid=" + this.companyDid);
        if (!this.rewardHistory.isEmpty()) {
            parts.add("enterprisePromotionRewardHistory=" + this.rewardHistory);
        }
        if (!this.codeHistory.isEmpty()) {
            parts.add("enterprisePromotionCodeHistory=" + this.codeHistory);
        }
        return parts.joinToString(", ", "EnterprisePromotionClient{", "}");
    }

    /**
     * The adapter is built once when the companion is initialized and is the same instance every
     * constructor call passes to Message.
     */
    companion object Defaults {
        val ADAPTER: EnterprisePromotionClientAdapter

        init {
            ADAPTER = EnterprisePromotionClientAdapter(EnterprisePromotionClient::class);
        }

    }

    /**
     * Reads and writes the message as a length-delimited proto3 value; the string arguments give
     * its type URL and the .proto file that declares it.
     */
    class EnterprisePromotionClientAdapter(type: KClass<EnterprisePromotionClient>) : ProtoAdapter<EnterprisePromotionClient>(FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.EnterprisePromotionClient", Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto") {
        /**
         * Must agree byte for byte with encode: a 3-byte hash and proposalId "ab" with everything
         * else empty give (1 key + 1 length + 3) + (1 + 1 + 2) = 9.
         */
        override fun encodedSize(value: EnterprisePromotionClient): Int {
            var size = if (value.hash != ByteString.EMPTY) ProtoAdapter.BYTES.encodedSizeWithTag(1, value.hash) else 0;
            if (value.proposalId != "") {
                size = size + ProtoAdapter.STRING.encodedSizeWithTag(2, value.proposalId);
            }
            if (value.companyDid != "") {
                size = size + ProtoAdapter.STRING.encodedSizeWithTag(3, value.companyDid);
            }
            size = size + EnterprisePromotionRewardHistory.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rewardHistory);
            return size + EnterprisePromotionCodeHistory.ADAPTER.asRepeated().encodedSizeWithTag(5, value.codeHistory) + value.unknownFields.size;
        }

        override fun encode(writer: ProtoWriter, value: EnterprisePromotionClient) {
            if (value.hash != ByteString.EMPTY) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hash);
            }
            if (value.proposalId != "") {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proposalId);
            }
            if (value.companyDid != "") {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.companyDid);
            }
            EnterprisePromotionRewardHistory.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rewardHistory);
            EnterprisePromotionCodeHistory.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.codeHistory);
            // Unknown fields are appended raw after all known tags, which keeps unrecognized tags
            // through a decode and re-encode.
            writer.writeBytes(value.unknownFields);
        }

        override fun encode(writer: ReverseProtoWriter, value: EnterprisePromotionClient) {
            // The reverse writer prepends, so fields go in descending tag order with unknownFields first.
            // The final bytes match the order encode produces.
            writer.writeBytes(value.unknownFields);
            EnterprisePromotionCodeHistory.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.codeHistory);
            EnterprisePromotionRewardHistory.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rewardHistory);
            if (value.companyDid != "") {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.companyDid);
            }
            if (value.proposalId != "") {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proposalId);
            }
            if (value.hash != ByteString.EMPTY) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hash);
            }
        }

        /**
         * Starts from the proto3 defaults, so a field absent from the input keeps its empty value;
         * a scalar tag seen more than once keeps the last value, while list tags append in input
         * order.
         */
        override fun decode(reader: ProtoReader): EnterprisePromotionClient {
            var hash = ByteString.EMPTY;
            var proposalId = "";
            var companyDid = "";
            val rewardHistory = ArrayList<EnterprisePromotionRewardHistory>();
            val codeHistory = ArrayList<EnterprisePromotionCodeHistory>();
            val token = reader.beginMessage();
            while (true) {
                val tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            if (tag != 4) {
                                if (tag != 5) {
                                    // Any tag other than 1 to 5 is kept by the reader rather than
                                    // dropped, and comes back as unknownFields.
                                    reader.readUnknownField(tag);
                                } else {
                                    codeHistory.add(EnterprisePromotionCodeHistory.ADAPTER.decode(reader));
                                }
                            } else {
                                rewardHistory.add(EnterprisePromotionRewardHistory.ADAPTER.decode(reader));
                            }
                        } else {
                            companyDid = ProtoAdapter.STRING.decode(reader);
                        }
                    } else {
                        proposalId = ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    hash = ProtoAdapter.BYTES.decode(reader);
                }
            }
            // The mutable lists go to the constructor, which copies them, so they are not shared
            // with the returned message.
            return EnterprisePromotionClient(hash, proposalId, companyDid, rewardHistory, codeHistory, reader.endMessageAndGetUnknownFields(token));
        }

        /**
         * Keeps the three scalar fields unchanged, redacts each nested entry with its own adapter,
         * and drops the unknown bytes.
         */
        override fun redact(value: EnterprisePromotionClient): EnterprisePromotionClient = EnterprisePromotionClient(
            hash = value.hash,
            proposalId = value.proposalId,
            companyDid = value.companyDid,
            enterprisePromotionRewardHistory = value.rewardHistory.map(EnterprisePromotionRewardHistory.ADAPTER::redact),
            enterprisePromotionCodeHistory = value.codeHistory.map(EnterprisePromotionCodeHistory.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
        )
    }

}
