// Stand-in for the Kakao SDK's ClientError (the SDK is not served): an error raised on the device side.
package com.kakao.sdk.common.model

class ClientError(val reason: ClientErrorCause, msg: String = reason.toString()) : RuntimeException(msg)
