/*
 * Defines the closed set of numeric result codes that travel in protobuf messages, together with
 * the Wire adapter that converts them to and from their integers. Each constant carries its wire
 * number in value, and that number is what gets written when a code is encoded. Decoding runs the
 * other way through Converter.fromValue, a hand-written lookup that has to list every constant the
 * enum declares. The companion builds one shared Converter with STATUS_SUCCESS as its default,
 * which is the zero value that proto3 gives an enum field that was never set.
 */
package app.protocol.schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.reflect.KClass

/**
 * Codes are grouped in blocks by thousands, and the numbers are not contiguous, so a constant's
 * ordinal is not its wire value. For example, ERR_INVALID_RANGE has ordinal 4 and value 4, but the
 * next constant, ERR_CANNOT_ACTIVATE_PROPOSAL, has ordinal 5 and value 1001. Only value should be
 * stored or compared. Each value must stay distinct, because the lookup in Converter can return
 * only one constant per number.
 */
enum class ResultCode(override val value: Int) : WireEnum {
    // 0
    STATUS_SUCCESS(0),

    // 1
    ERR_INVALID_FUNCTION(1),
    // 2
    ERR_INVALID_FORMAT(2),
    // 3
    ERR_INVALID_ARGUMENT(3),
    // 4
    ERR_INVALID_RANGE(4),

    // 1001
    ERR_CANNOT_ACTIVATE_PROPOSAL(1001),
    // 1002
    ERR_CANNOT_REVOKE_PROPOSAL(1002),
    // 1003
    ERR_ALREADY_REVOKED_PROPOSAL(1003),
    // 1004
    ERR_EXPIRED_PROPOSAL(1004),
    // 1005
    ERR_NOT_ENOUGH_DEPOSIT_FOR_PROPOSAL(1005),
    // 1006
    ERR_INVALID_DEPOSIT_FOR_PROPOSAL(1006),
    // 1007
    ERR_NOT_VALID_BEFORE_PROPOSAL(1007),
    // 1008
    ERR_NOT_VALID_AFTER_PROPOSAL(1008),
    // 1009
    ERR_INACTIVE_PROPOSAL(1009),
    // 1010
    ERR_STILL_VALID_PROPOSAL(1010),
    // 1011
    ERR_NOTHING_REFRESHED(1011),

    // 1098
    ERR_DROUGHT_PROPOSAL(1098),
    // 1099
    ERR_CORRUPTED_PROPOSAL(1099),

    // 1501
    ERR_CANNOT_ISSUE_TICKET(1501),
    // 1502
    ERR_CANNOT_REVOKE_TICKET(1502),
    // 1503
    ERR_ALREADY_REVOKED_TICKET(1503),
    // 1504
    ERR_EXPIRED_TICKET(1504),
    // 1505
    ERR_NOT_ENOUGH_DEPOSIT_FOR_TICKET(1505),
    // 1506
    ERR_INVALID_DEPOSIT_FOR_TICKET(1506),
    // 1507
    ERR_ALREADY_ISSUED_BY_DID(1507),
    // 1508
    ERR_CANNOT_CONSUME_BY_PERIOD(1508),
    // 1509
    ERR_BEFORE_VALID_AT_TICKET(1509),
    // 1510
    ERR_PROPOSAL_PURPOSE_TO_ISSUE_TICKET(1510),

    // 1597
    ERR_REFUNDED_TICKET(1597),
    // 1598
    ERR_DROUGHT_TICKET(1598),
    // 1599
    ERR_CORRUPTED_TICKET(1599),

    // 2001
    ERR_SPENT_TOKEN(2001),
    // 2002
    ERR_UNSPENT_TOKEN(2002),
    // 2003
    ERR_EXPIRED_TOKEN(2003),
    // 2004
    ERR_AMOUNT_DIFFER(2004),
    // 2005
    ERR_INVALID_DUE_TO(2005),
    // 2006
    ERR_INVALID_DUE_TO_TAG(2006),
    // 2007
    ERR_INVALID_DUE_TO_VERB(2007),
    // 2008
    ERR_INVALID_DUE_TO_OBJECT(2008),
    // 2009
    ERR_INVALID_DURATION(2009),
    // 2010
    ERR_NOT_CLAIMABLE_YET(2010),
    // 2011
    ERR_NOT_REFUNDABLE(2011),
    // 2012
    ERR_ALREADY_REWARDED(2012),
    // 2013
    ERR_FAILED_TO_GET_TICKET(2013),
    // 2014
    ERR_FAILED_TO_GET_PROPOSAL(2014),
    // 2015
    ERR_PROPOSAL_NOT_DEPOSITABLE(2015),
    // 2016
    ERR_CANNOT_SPEND(2016),
    // 2017
    ERR_CANNOT_DEPOSIT(2017),
    // 2018
    ERR_CANNOT_WITHDRAW(2018),
    // 2019
    ERR_CANNOT_TRANSFER(2019),
    // 2020
    ERR_NOT_ENOUGH_MONEY(2020),
    // 2021
    ERR_DEPOSITED_ALREADY_SPENT(2021),
    // 2022
    ERR_NOT_FOR_YOUR_PROPOSAL(2022),
    // 2023
    ERR_NOT_FOR_YOUR_TICKET(2023),

    // 3001
    ERR_UNREGISTERED_QUESTION(3001),
    // 3002
    ERR_ALREADY_REGISTERED_ANSWER(3002),
    // 3004
    ERR_COMPLETE_REWARD(3004),
    // 3005
    ERR_SAVE_ANSWER_STASTICS(3005),
    // 3006
    ERR_REMOVE_ANSWER_STASTICS(3006),

    // 3011
    ERR_FINISHED_EVENT(3011),
    // 3012
    ERR_UNKNOWN_ERROR(3012),
    // 3013
    ERR_OVERTIME_USED_CODE(3013),
    // 3014
    ERR_NOT_CORRECT_CODE(3014),
    // 3015
    ERR_REWARD_POINT(3015),
    // 3016
    ERR_ALREADY_PARTICIPATED_EVENT(3016),
    // 3017
    ERR_NOT_PROGRESS_EVENT(3017),

    // 3021
    ERR_UNMATCH_OWNER(3021),
    // 3022
    ERR_NOT_FOUND_DATA(3022),
    // 3023
    ERR_STORED_ELASTIC(3023),
    // 3024
    ERR_STORED_ELASTIC_EACH(3024),
    // 3025
    ERR_AUTHORIZED(3025),

    // 3031
    ERR_NOT_ACTIVATE(3031),
    // 3032
    ERR_NOT_DELETE(3032),
    // 3033
    ERR_NOTICE_COUNT_EXCEED(3033),
    // 3034
    ERR_EXCEED_NOT_AFTER(3034),
    // 3035
    ERR_NOT_BETWEEN_INVISIBLE_PERIOD(3035),
    // 3036
    ERR_EVENT_NOTICE_URL_FORMAT(3036),
    // 3037
    ERR_NOT_UPDATE(3037),
    // 3038
    ERR_PASSWORD_NOT_CHANGED(3038),
    // 3039
    ERR_DATA_DUPLICATED(3039),
    // 3040
    ERR_UPLOAD_IO_FAILED(3040),
    // 3041
    ERR_NO_CODES_AVAILABLE(3041),

    // 6001
    ERR_INVALID_PARAMETER_FORMAT(6001),
    // 6002
    ERR_INVALID_PARAMETER(6002),
    // 6003
    ERR_MOBILE_AUTH_INVALID_TOKEN(6003),
    // 6004
    ERR_MOBILE_AUTH_EXPIRED_TOKEN(6004),
    // 6005
    ERR_URL_FORMAT(6005),
    // 6006
    ERR_IO_EXCEPTION(6006),
    // 6101
    ERR_FILE_UPLOAD(6101),
    // 6310
    ERR_ALREADY_USED_CODE(6310),

    // 7001
    ERR_PROTOBUF_PARSING(7001),

    // 8001
    ERR_BLOCKCHAIN_GET_STATE_FAILED(8001),
    // 8002
    ERR_BLOCKCHAIN_PUT_STATE_FAILED(8002),
    // 8003
    ERR_BLOCKCHAIN_DEL_STATE_FAILED(8003),
    // 8004
    ERR_BLOCKCHAIN_NO_DATA_FOUND(8004),
    // 8005
    ERR_BLOCKCHAIN_ALREADY_EXISTS(8005),
    // 8100
    ERR_RETRY_WITH_NEW_BLOCKCHAIN_NONCE(8100),
    // 8101
    ERR_BLOCKCHAIN_DID_MIGRATION_FAILED(8101),
    // 8102
    ERR_BLOCKCHAIN_TRANSACTION_SIGNATURE_VERIFICATION_FAILURE(8102),
    // 8103
    ERR_BLOCKCHAIN_NOT_AUTHORIZED(8103),
    // 8104
    ERR_BLOCKCHAIN_CONTRACT_NOT_READY_YET(8104),
    // 8105
    ERR_BLOCKCHAIN_DID_REGISTRATION_FAILED(8105),
    // 8106
    ERR_BLOCKCHAIN_DID_ALREADY_IN_USE(8106),
    // 8107
    ERR_BLOCKCHAIN_ADDRESS_ALREADY_IN_USE(8107),
    // 8108
    ERR_BLOCKCHAIN_NOT_ALLOWED_LOGIC_CONTRACT(8108),
    // 8109
    ERR_BLOCKCHAIN_UNKNOWN(8109),
    // 8110
    ERR_BLOCKCHAIN_MISMATCH_FUNCTION_TYPE(8110),
    // 8111
    ERR_BLOCKCHAIN_NOT_ENOUGH_GAS(8111),
    // 8112
    ERR_BLOCKCHAIN_SEND_TRANSACTION_FAILURE(8112),
    // 8113
    ERR_BLOCKCHAIN_INVALID_TRANSACTION_MATERIAL(8113),

    // 8200
    ERR_M3CON_MYD3_NOT_INITIALIZED_PROPERLY(8200),
    // 8201
    ERR_M3CON_FAILED_TO_GET_NONCE(8201),
    // 8202
    ERR_M3CON_ATTESTATION_FAILED_MYD3_DATA_MISSING(8202),
    // 8203
    ERR_M3CON_FAILED_TO_GET_ACCESS_TOKEN_APP_KEY_IS_MISSING(8203),
    // 8204
    ERR_M3CON_REQUEST_FAILED_ACCESS_TOKEN_MISSING(8204),
    // 8205
    ERR_M3CON_HASH_FAILED(8205),

    // 8300
    ERR_M3CON_DID_REGISTRATION_FAILED_ALREADY_REGISTERED(8300),
    // 8301
    ERR_M3CON_DID_REGISTRATION_FAILED_INCORRECT_VERKEY(8301),
    // 8302
    ERR_M3CON_DID_REGISTRATION_FAILED_INVALID_NONCE(8302),
    // 8303
    ERR_M3CON_DID_REGISTRATION_FAILED_INVALID_APP_VERSION(8303),
    // 8304
    ERR_M3CON_DID_REGISTRATION_FAILED_ANDROID_V1(8304),
    // 8305
    ERR_M3CON_DID_REGISTRATION_FAILED_IOS(8305),
    // 8306
    ERR_M3CON_DID_REGISTRATION_FAILED_ANDROID_PLAY_INTEGRITY(8306),
    // 8307
    ERR_M3CON_DID_REGISTRATION_FAILED_ANDROID_GENERAL(8307),
    // 8308
    ERR_M3CON_DID_REGISTRATION_FAILED_iOS_GENERAL(8308),
    // 8310
    ERR_M3CON_DID_REGISTRATION_FAILED_SERVER_ECDH_FAILURE(8310),
    // 8311
    ERR_M3CON_DID_REGISTRATION_FAILED_INVALID_SIGNATURE(8311),

    // 8312
    ERR_M3CON_DID_ACCESS_TOKEN_FAILED_INVALID_NONCE(8312),
    // 8313
    ERR_M3CON_DID_ACCESS_TOKEN_FAILED_EMPTY_MID(8313),

    // 9001
    ERR_AUTHENTICATION_FAILED(9001),
    // 9002
    ERR_VALIDATION_FAILED(9002),
    // 9003
    ERR_NOT_SUPPORTED(9003),

    // 9004
    ERR_INVALID_CODEC_VERSION(9004),
    // 9005
    ERR_CANNOT_DECODE(9005),
    // 9006
    ERR_CANNOT_GET_KEY(9006),
    // 9007
    ERR_CANNOT_GET_INDEX(9007),

    // 9008
    ERR_BIZ_REST_API(9008),

    // 9997
    ERR_INVOCATION_CHAINCODE_GOT_ERROR(9997),

    // 9998
    ERR_UNKNOWN(9998),
    // 9999
    ERR_SYSTEM_ERROR(9999);

    /**
     * Holds the adapter built once when the companion is first initialized, so callers that
     * reference it reuse one instance instead of constructing a Converter each time.
     */
    companion object {
        /**
         * Exposes the adapter as a static field on ResultCode itself, so Java code can read
         * ResultCode.converter directly instead of going through the Companion object and a
         * getter.
         */
        @JvmField
        val converter = Converter(ResultCode::class, STATUS_SUCCESS)
    }

    // Maps a wire value back to its result code; unknown values give null.
    class Converter(
        kClass: KClass<ResultCode>,
        defaultValue: ResultCode,
    ) : EnumAdapter<ResultCode>(kClass, Syntax.PROTO_3, defaultValue) {
        /**
         * The when is a full copy of the constant list rather than a search over the enum's
         * values, so adding, renumbering or removing a constant means changing both places. A
         * constant declared in the enum but missing here still encodes, yet its number decodes to
         * null. Because the else branch yields null, the inferred return type is ResultCode?,
         * matching the nullable result EnumAdapter expects from fromValue.
         */
        override fun fromValue(value: Int) =
            when (value) {
                // Zero is the success code and also the default passed to the constructor; under
                // proto3 rules an unset enum field reads as its zero value, which here is
                // STATUS_SUCCESS.
                0 -> STATUS_SUCCESS
                1 -> ERR_INVALID_FUNCTION
                2 -> ERR_INVALID_FORMAT
                3 -> ERR_INVALID_ARGUMENT
                4 -> ERR_INVALID_RANGE
                // Proposal codes occupy 1001 to 1011 with a separate pair at 1098 and 1099;
                // numbers between them, such as 1012 or 1050, fall through to the else branch.
                1001 -> ERR_CANNOT_ACTIVATE_PROPOSAL
                1002 -> ERR_CANNOT_REVOKE_PROPOSAL
                1003 -> ERR_ALREADY_REVOKED_PROPOSAL
                1004 -> ERR_EXPIRED_PROPOSAL
                1005 -> ERR_NOT_ENOUGH_DEPOSIT_FOR_PROPOSAL
                1006 -> ERR_INVALID_DEPOSIT_FOR_PROPOSAL
                1007 -> ERR_NOT_VALID_BEFORE_PROPOSAL
                1008 -> ERR_NOT_VALID_AFTER_PROPOSAL
                1009 -> ERR_INACTIVE_PROPOSAL
                1010 -> ERR_STILL_VALID_PROPOSAL
                1011 -> ERR_NOTHING_REFRESHED
                1098 -> ERR_DROUGHT_PROPOSAL
                1099 -> ERR_CORRUPTED_PROPOSAL
                // Ticket codes follow the proposal layout one block higher: 1501 to 1510, then
                // 1597 to 1599.
                1501 -> ERR_CANNOT_ISSUE_TICKET
                1502 -> ERR_CANNOT_REVOKE_TICKET
                1503 -> ERR_ALREADY_REVOKED_TICKET
                1504 -> ERR_EXPIRED_TICKET
                1505 -> ERR_NOT_ENOUGH_DEPOSIT_FOR_TICKET
                1506 -> ERR_INVALID_DEPOSIT_FOR_TICKET
                1507 -> ERR_ALREADY_ISSUED_BY_DID
                1508 -> ERR_CANNOT_CONSUME_BY_PERIOD
                1509 -> ERR_BEFORE_VALID_AT_TICKET
                1510 -> ERR_PROPOSAL_PURPOSE_TO_ISSUE_TICKET
                1597 -> ERR_REFUNDED_TICKET
                1598 -> ERR_DROUGHT_TICKET
                1599 -> ERR_CORRUPTED_TICKET
                // The 2000 block runs without gaps from 2001 to 2023, so any value from 2024 to
                // 2999 decodes to null.
                2001 -> ERR_SPENT_TOKEN
                2002 -> ERR_UNSPENT_TOKEN
                2003 -> ERR_EXPIRED_TOKEN
                2004 -> ERR_AMOUNT_DIFFER
                2005 -> ERR_INVALID_DUE_TO
                2006 -> ERR_INVALID_DUE_TO_TAG
                2007 -> ERR_INVALID_DUE_TO_VERB
                2008 -> ERR_INVALID_DUE_TO_OBJECT
                2009 -> ERR_INVALID_DURATION
                2010 -> ERR_NOT_CLAIMABLE_YET
                2011 -> ERR_NOT_REFUNDABLE
                2012 -> ERR_ALREADY_REWARDED
                2013 -> ERR_FAILED_TO_GET_TICKET
                2014 -> ERR_FAILED_TO_GET_PROPOSAL
                2015 -> ERR_PROPOSAL_NOT_DEPOSITABLE
                2016 -> ERR_CANNOT_SPEND
                2017 -> ERR_CANNOT_DEPOSIT
                2018 -> ERR_CANNOT_WITHDRAW
                2019 -> ERR_CANNOT_TRANSFER
                2020 -> ERR_NOT_ENOUGH_MONEY
                2021 -> ERR_DEPOSITED_ALREADY_SPENT
                2022 -> ERR_NOT_FOR_YOUR_PROPOSAL
                2023 -> ERR_NOT_FOR_YOUR_TICKET
                // The 3000 block has gaps between sub-ranges: 3003 has no constant, nor do 3007 to
                // 3010, 3018 to 3020 and 3026 to 3030, so for example fromValue(3003) returns
                // null.
                3001 -> ERR_UNREGISTERED_QUESTION
                3002 -> ERR_ALREADY_REGISTERED_ANSWER
                3004 -> ERR_COMPLETE_REWARD
                3005 -> ERR_SAVE_ANSWER_STASTICS
                3006 -> ERR_REMOVE_ANSWER_STASTICS
                3011 -> ERR_FINISHED_EVENT
                3012 -> ERR_UNKNOWN_ERROR
                3013 -> ERR_OVERTIME_USED_CODE
                3014 -> ERR_NOT_CORRECT_CODE
                3015 -> ERR_REWARD_POINT
                3016 -> ERR_ALREADY_PARTICIPATED_EVENT
                3017 -> ERR_NOT_PROGRESS_EVENT
                3021 -> ERR_UNMATCH_OWNER
                3022 -> ERR_NOT_FOUND_DATA
                3023 -> ERR_STORED_ELASTIC
                3024 -> ERR_STORED_ELASTIC_EACH
                3025 -> ERR_AUTHORIZED
                // These branches run 3031 through 3041 consecutively; 3041 is the highest code in
                // this block.
                3031 -> ERR_NOT_ACTIVATE
                3032 -> ERR_NOT_DELETE
                3033 -> ERR_NOTICE_COUNT_EXCEED
                3034 -> ERR_EXCEED_NOT_AFTER
                3035 -> ERR_NOT_BETWEEN_INVISIBLE_PERIOD
                3036 -> ERR_EVENT_NOTICE_URL_FORMAT
                3037 -> ERR_NOT_UPDATE
                3038 -> ERR_PASSWORD_NOT_CHANGED
                3039 -> ERR_DATA_DUPLICATED
                3040 -> ERR_UPLOAD_IO_FAILED
                3041 -> ERR_NO_CODES_AVAILABLE
                // The 6000 block is sparse: after 6001 to 6006 only 6101 and 6310 are defined, so
                // a value like 6100 or 6300 gives null.
                6001 -> ERR_INVALID_PARAMETER_FORMAT
                6002 -> ERR_INVALID_PARAMETER
                6003 -> ERR_MOBILE_AUTH_INVALID_TOKEN
                6004 -> ERR_MOBILE_AUTH_EXPIRED_TOKEN
                6005 -> ERR_URL_FORMAT
                6006 -> ERR_IO_EXCEPTION
                6101 -> ERR_FILE_UPLOAD
                6310 -> ERR_ALREADY_USED_CODE
                // 7001 is the only code between 6310 and 8001.
                7001 -> ERR_PROTOBUF_PARSING
                // 8001 to 8005 cover the basic state operations; the branch list then skips to
                // 8100.
                8001 -> ERR_BLOCKCHAIN_GET_STATE_FAILED
                8002 -> ERR_BLOCKCHAIN_PUT_STATE_FAILED
                8003 -> ERR_BLOCKCHAIN_DEL_STATE_FAILED
                8004 -> ERR_BLOCKCHAIN_NO_DATA_FOUND
                8005 -> ERR_BLOCKCHAIN_ALREADY_EXISTS
                // 8100 to 8113 are consecutive, so every number in that range maps to a constant.
                8100 -> ERR_RETRY_WITH_NEW_BLOCKCHAIN_NONCE
                8101 -> ERR_BLOCKCHAIN_DID_MIGRATION_FAILED
                8102 -> ERR_BLOCKCHAIN_TRANSACTION_SIGNATURE_VERIFICATION_FAILURE
                8103 -> ERR_BLOCKCHAIN_NOT_AUTHORIZED
                8104 -> ERR_BLOCKCHAIN_CONTRACT_NOT_READY_YET
                8105 -> ERR_BLOCKCHAIN_DID_REGISTRATION_FAILED
                8106 -> ERR_BLOCKCHAIN_DID_ALREADY_IN_USE
                8107 -> ERR_BLOCKCHAIN_ADDRESS_ALREADY_IN_USE
                8108 -> ERR_BLOCKCHAIN_NOT_ALLOWED_LOGIC_CONTRACT
                8109 -> ERR_BLOCKCHAIN_UNKNOWN
                8110 -> ERR_BLOCKCHAIN_MISMATCH_FUNCTION_TYPE
                8111 -> ERR_BLOCKCHAIN_NOT_ENOUGH_GAS
                8112 -> ERR_BLOCKCHAIN_SEND_TRANSACTION_FAILURE
                8113 -> ERR_BLOCKCHAIN_INVALID_TRANSACTION_MATERIAL
                // The M3CON codes start at 8200 and continue through 8205; 8206 to 8299 have no
                // constant.
                8200 -> ERR_M3CON_MYD3_NOT_INITIALIZED_PROPERLY
                8201 -> ERR_M3CON_FAILED_TO_GET_NONCE
                8202 -> ERR_M3CON_ATTESTATION_FAILED_MYD3_DATA_MISSING
                8203 -> ERR_M3CON_FAILED_TO_GET_ACCESS_TOKEN_APP_KEY_IS_MISSING
                8204 -> ERR_M3CON_REQUEST_FAILED_ACCESS_TOKEN_MISSING
                8205 -> ERR_M3CON_HASH_FAILED
                // 8300 to 8313 map in order except 8309, which has no constant and therefore
                // decodes to null.
                8300 -> ERR_M3CON_DID_REGISTRATION_FAILED_ALREADY_REGISTERED
                8301 -> ERR_M3CON_DID_REGISTRATION_FAILED_INCORRECT_VERKEY
                8302 -> ERR_M3CON_DID_REGISTRATION_FAILED_INVALID_NONCE
                8303 -> ERR_M3CON_DID_REGISTRATION_FAILED_INVALID_APP_VERSION
                8304 -> ERR_M3CON_DID_REGISTRATION_FAILED_ANDROID_V1
                8305 -> ERR_M3CON_DID_REGISTRATION_FAILED_IOS
                8306 -> ERR_M3CON_DID_REGISTRATION_FAILED_ANDROID_PLAY_INTEGRITY
                8307 -> ERR_M3CON_DID_REGISTRATION_FAILED_ANDROID_GENERAL
                8308 -> ERR_M3CON_DID_REGISTRATION_FAILED_iOS_GENERAL
                8310 -> ERR_M3CON_DID_REGISTRATION_FAILED_SERVER_ECDH_FAILURE
                8311 -> ERR_M3CON_DID_REGISTRATION_FAILED_INVALID_SIGNATURE
                // These two access-token codes continue the numbering directly after the
                // registration codes, at 8312 and 8313.
                8312 -> ERR_M3CON_DID_ACCESS_TOKEN_FAILED_INVALID_NONCE
                8313 -> ERR_M3CON_DID_ACCESS_TOKEN_FAILED_EMPTY_MID
                // 9001 to 9008 are consecutive; after them the list jumps straight to 9997.
                9001 -> ERR_AUTHENTICATION_FAILED
                9002 -> ERR_VALIDATION_FAILED
                9003 -> ERR_NOT_SUPPORTED
                9004 -> ERR_INVALID_CODEC_VERSION
                9005 -> ERR_CANNOT_DECODE
                9006 -> ERR_CANNOT_GET_KEY
                9007 -> ERR_CANNOT_GET_INDEX
                9008 -> ERR_BIZ_REST_API
                9997 -> ERR_INVOCATION_CHAINCODE_GOT_ERROR
                // ERR_UNKNOWN is an ordinary constant with value 9998; an unrecognized number does
                // not become ERR_UNKNOWN here but takes the else branch instead.
                9998 -> ERR_UNKNOWN
                // 9999 is the largest value listed, so any input above it, and any negative input,
                // reaches the else branch.
                9999 -> ERR_SYSTEM_ERROR

                else -> null
            }
    }
}
