// Stand-in for the Kakao SDK's AuthError (the SDK is not served): an error the sign-in server answered with.
package com.kakao.sdk.common.model

class AuthError(val statusCode: Int, val reason: AuthErrorCause, val response: AuthErrorResponse) :
    RuntimeException(response.errorDescription)
