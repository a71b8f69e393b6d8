// Stand-in for the Kakao SDK's AuthErrorResponse (the SDK is not served): the error code and its description.
package com.kakao.sdk.common.model

class AuthErrorResponse(val error: String, val errorDescription: String)
