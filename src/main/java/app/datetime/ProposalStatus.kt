/*
 * Two helpers for proposal data. One picks the timestamp that describes the current client status,
 * and the other turns a short period code (a count followed by d, w or m) into a Korean label.
 * Apart from error logging, both only compute a return value.
 */
package app.datetime

import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.datetime.Instant

// Picks the timestamp matching the active client status code (0-5); logs and returns null when it is missing.
fun resolveClientStatusUpdatedAt(
    proposalId: String,
    status: Int,
    issueRequestedAt: Instant?,
    issuedAt: Instant?,
    rewardedCompletelyAt: Instant?,
): Instant? {
    when (status) {
        0, 1, 2 -> {
            return if (issueRequestedAt != null) {
                issueRequestedAt
            } else {
                AppLogger.error("getProposalClientStatusUpdatedAt, proposalId: $proposalId, activeClientStatus : $status, issueRequestedAt : $issueRequestedAt")
                null
            }
        }

        // Status 4 prefers issuedAt but falls back to issueRequestedAt, while status 3 has no
        // fallback.
        4 -> {
            return if (issuedAt != null) {
                issuedAt
            } else if (issueRequestedAt != null) {
                issueRequestedAt
            } else {
                AppLogger.error("getProposalClientStatusUpdatedAt, proposalId: $proposalId, activeClientStatus : $status, issuedAt : $issuedAt, issueRequestedAt: $issueRequestedAt")
                null
            }
        }

        3 -> {
            return if (issuedAt != null) {
                issuedAt
            } else {
                AppLogger.error("getProposalClientStatusUpdatedAt, proposalId: $proposalId, activeClientStatus : $status, issuedAt : $issuedAt")
                null
            }
        }

        5 -> {
            return if (rewardedCompletelyAt != null) {
                rewardedCompletelyAt
            } else {
                AppLogger.error("getProposalClientStatusUpdatedAt, proposalId: $proposalId, activeClientStatus : $status, rewardedCompletelyAt : $rewardedCompletelyAt")
                null
            }
        }

        else -> {
            // Any code outside 0-5 logs every timestamp and yields null.
            AppLogger.error("getProposalClientStatusUpdatedAt, proposalId: $proposalId, invalid activeClientStatus : $status, issuedAt : $issuedAt, issueRequestedAt: $issueRequestedAt, rewardedCompletelyAt : $rewardedCompletelyAt")
            return null
        }
    }
}

/**
 * Splits off the last character as the unit and keeps the rest as the count without checking that
 * it is numeric; for example, "12w" gives count "12", unit 'w' and the result "12주".
 */
fun String.toPeriodLabel() : String {
    // Empty or one-character input has no count, so it returns an empty string, and an unknown
    // unit also gives an empty string.
    return if (this.length > 1) {
        val count = this.substring(0, this.lastIndex)
        val unit = this[this.lastIndex]

        if(unit == 'd' || unit == 'D') {
            "${count}일"
        } else if (unit == 'w' || unit == 'W') {
            "${count}주"
        } else if (unit == 'm' || unit == 'M') {
            "${count}개월"
        } else {
            ""
        }
    } else {
        ""
    }
}
