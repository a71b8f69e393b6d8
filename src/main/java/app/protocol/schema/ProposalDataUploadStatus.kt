/*
 * Records an upload status as an immutable Wire proto3 message. It has a non-null oneTimeId that
 * defaults to empty and three nullable strings that stay null when their tag is absent from
 * decoded input. Equality, hashing and toString treat null apart from "", and
 * ProposalDataUploadStatusAdapter in the companion handles the bytes.
 */
package app.protocol.schema

import okio.ByteString

class ProposalDataUploadStatus(
    @JvmField val oneTimeId: String = "",
    @JvmField val oneTimeIdRequestedAt: String? = null,
    @JvmField val dataUploadRequestedAt: String? = null,
    @JvmField val dataUploadedAt: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.Message<ProposalDataUploadStatus, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so copies with changed fields must go through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProposalDataUploadStatus) return false
        // A null field and an empty-string field are unequal, and differing unknownFields also
        // make two messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (oneTimeId != other.oneTimeId) return false
        if (oneTimeIdRequestedAt != other.oneTimeIdRequestedAt) return false
        if (dataUploadRequestedAt != other.dataUploadRequestedAt) return false
        if (dataUploadedAt != other.dataUploadedAt) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached on the message; 0 means it has not been computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + oneTimeId.hashCode()
            result = result * 37 + (oneTimeIdRequestedAt?.hashCode() ?: 0)
            result = result * 37 + (dataUploadRequestedAt?.hashCode() ?: 0)
            result = result * 37 + (dataUploadedAt?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "oneTimeId=" + oneTimeId
        // Null fields are left out entirely, so a default instance prints as
        // ProposalDataUploadStatus{oneTimeId=}. oneTimeId is always printed, even when empty.
        if (oneTimeIdRequestedAt != null) result += "oneTimeIdRequestedAt=" + oneTimeIdRequestedAt
        if (dataUploadRequestedAt != null) result += "dataUploadRequestedAt=" + dataUploadRequestedAt
        if (dataUploadedAt != null) result += "dataUploadedAt=" + dataUploadedAt
        return result.joinToString(
            prefix = "ProposalDataUploadStatus{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object Defaults {
        @kotlin.jvm.JvmField
        val ADAPTER: ProposalDataUploadStatusAdapter =
            ProposalDataUploadStatusAdapter(ProposalDataUploadStatus::class)
    }
}
