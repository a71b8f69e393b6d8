/*
 * Checks a proposal-list request against the stored user credential and auth token, throwing
 * ApiException at the first rule that fails. The request DID must match the credential's. Next,
 * the client's verificationCode must equal a hash of a fixed prefix, the credential's besu address
 * and the access token. Last, the payload's id and date fields must be well formed.
 */
package server.api.proposal

import app.common.util.Base58
import app.server2.ApiException
import app.server2.ErrorCode
import auth.AuthToken
import credential.UserCredential
import hash.FarmHashSettings
import model.LocalApiRequest
import model.ReqProposalListPayload

object ProposalRequestValidator {
    fun validateRequest(
        request: LocalApiRequest<ReqProposalListPayload>,
        userCredential: UserCredential,
        authToken: AuthToken
    ) {
        // validate did
        if (request.did != userCredential.did) {
            throw ApiException(ErrorCode.ERROR_INVALID_DID)
        }
        // 클라이언트가 보내온 verificationCode 값
        val requestVerificationCode = request.verificationCode

        // 해시를 생성하기 위한 문자열 값
        val plainText = "myD/3.0(Android)${userCredential.besuAddress}${authToken.accessToken}"
        // The string is hashed as UTF-8 bytes with the default FarmHash hasher, so any change to
        // the prefix, the field order or the token breaks every existing client code.
        val hash = plainText.toByteArray().let { FarmHashSettings.Defaults.hasher.hash(it) }
        // validate verificationCode
        if (Base58.toHexString(hash) != requestVerificationCode) {
            throw ApiException(ErrorCode.ERROR_INVALID_VERIFICATION_CODE)
        }
        // A null payload skips the field checks, so such a request passes on the DID and
        // verification code alone.
        request.payload?.let { payload ->
            payload.proposalId?.takeIf { it.isEmpty() }?.let { throw ApiException(ErrorCode.ERROR_PROPOSAL_ID_IS_EMPTY) }

            // validate startDate and endDate
            payload.run {
                // The two dates must be either both set and non-empty or both null. For example,
                // startDate set with endDate null fails with the end-date error, and so does an
                // empty endDate. Only presence is checked here, not date format.
                startDate?.run {
                    when {
                        isEmpty() ->
                            throw ApiException(
                                code = ErrorCode.ERROR_START_DATE_MUST_BE_GREATER_OR_EQUAL_TO_TODAY
                            )
                        // startDate가 null이 아닌데 endDate가 null이거나 빈 문자열일때
                        (endDate.isNullOrEmpty()) ->
                            throw ApiException(
                                code = ErrorCode.ERROR_END_DATE_IS_NULL_OR_EMPTY
                            )
                    }
                }
                endDate?.run {
                    when {
                        isEmpty() ->
                            throw ApiException(
                                code = ErrorCode.ERROR_END_DATE_IS_NULL_OR_EMPTY
                            )
                        // endDate가 null이 아닌데 startDate가 null이거나 빈 문자열일때
                        (startDate.isNullOrEmpty()) ->
                            throw ApiException(
                                code = ErrorCode.ERROR_START_DATE_MUST_BE_GREATER_OR_EQUAL_TO_TODAY
                            )
                    }
                }
            }
        }
    }
}
