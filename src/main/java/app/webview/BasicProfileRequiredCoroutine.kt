/*
 * Answers a web page's request for the user's basic profile. It fetches the profile through the
 * view model's bridge use case, maps it into a JSParamUserProfile, wraps it in a success response,
 * serializes it with lenient JSON and sends it to a fixed callback name with the caller's
 * callbackId.
 */
package app.webview

import app.common.util.format
import app.common.util.lenientJson
import jsbridge.JSParamUserProfile
import jsbridge.JSParamUserProfileResponse
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

suspend fun WebViewFragment.basicProfileRequired(callbackId: String?) {
    val viewModel = getViewModel()
    val profile = viewModel.javaScriptBridgeUsecase.requestBasicProfile()
    val jsParamUserProfile =
        if (profile != null) {
            with(profile) {
                // A missing birth date falls back to the epoch instant, which is then formatted
                // like any other date.
                val birthDate = birthDate ?: Instant.fromEpochMilliseconds(0)
                // Takes the first and last space-separated words. A one-word value fills both
                // fields, so "Seoul" gives city "Seoul" and town "Seoul".
                val (sido, sigungu) = regionOfResidence.split(" ").let { it.first() to it.last() }
                val region = JSParamUserProfile.Region(city = sido, town = sigungu)
                // Only a gender value of 0 maps to "female"; every other value maps to "male".
                val jsGender = if (gender == 0) {
                    "female"
                } else {
                    "male"
                }
                // Keeping the text before the first space drops the time part and leaves only the
                // date.
                val birthDateString =
                    birthDate.toLocalDateTime(TimeZone.currentSystemDefault())
                        .format("yyyy-MM-dd  00:00:00").split(" ").first()

                JSParamUserProfile(
                    nickName = nickName,
                    gender = jsGender,
                    birthDate = birthDateString,
                    region = region,
                    email = email,
                )
            }
        } else {
            // With no profile, a default profile is still sent inside a success = true response.
            JSParamUserProfile()

        }
    val param = JSParamUserProfileResponse(
        success = true,
        data = jsParamUserProfile,
    )
    val paramString = lenientJson().encodeToString(JSParamUserProfileResponse.serializer(), param)
    invokeJavaScriptCallback("odm_my_basicprofile_sendToWeb",
        callbackId, paramString)
}
