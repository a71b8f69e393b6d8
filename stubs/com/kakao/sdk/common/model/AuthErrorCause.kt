// Stand-in for the Kakao SDK's AuthErrorCause (the SDK is not served): the causes the app names.
package com.kakao.sdk.common.model

enum class AuthErrorCause {
    Unknown,
}
