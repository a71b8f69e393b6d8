/*
 * Serializable user profile whose fields all have defaults, so absent JSON keys decode to empty
 * strings or an empty Region.
 */
package jsbridge

import kotlinx.serialization.Serializable

@Serializable
data class JSParamUserProfile (
    val nickName: String = "",
    val gender: String = "",
    val birthDate: String = "",
    val region: Region = Region(),
    val email: String = "",
) {

    /**
     * These integer codes are kept apart from the String gender field.
     */
    enum class Gender(val code: Int) {
        Female(0),
        Male(1),
        ;

        companion object
    }

    @Serializable
    data class Region (
        val city: String = "",
        val town: String = "",
    ) {

        companion object
    }

    companion object
}
