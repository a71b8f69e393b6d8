// Stand-in for the Kakao SDK's ClientErrorCause (the SDK is not served): the causes the app names.
package com.kakao.sdk.common.model

enum class ClientErrorCause {
    Cancelled,
    NotSupported,
    Unknown,
}
