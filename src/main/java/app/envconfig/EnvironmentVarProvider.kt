/*
 * Supplies configuration values by key from a lazily built map, which is parsed from an embedded
 * encoded JSON document and flattened. A JVM system property named "myd.env." plus the key takes
 * precedence over the map value. Keys in a fixed set hold encrypted text. For those keys, get
 * decrypts the value with AES/CBC/PKCS5Padding, using a key and IV loaded from the credential
 * store on each call. A null result or any Exception during decryption yields an empty string
 * instead of propagating.
 */
package app.envconfig

import certificates.AesCrypto
import com.google.android.gms.internal.measurement.AppLogger
import app.common.util.flattenJson
import credentials.CredentialStore
import kotlinx.serialization.json.Json
import util.decodeBytes
import util.decodeString

/**
 *  Environment Variable 을 관리하는 클래스입니다.
 *  Class for managing environment variables.
 */
class EnvironmentVarProvider(@JvmField val userCredentialStore: CredentialStore) {
    /**
     * Kotlin's default lazy is synchronized, so the map is built once, on the first config.value
     * access; decoding or parsing errors surface in that get call, not at construction.
     */
    @JvmField
    val config: Lazy<Map<String, Any?>> = lazy {
        // Decode the embedded configuration string
        val decodedConfig = decodeString(
            """
            eyJsaWNlbnNlIjp7ImVzcGlkZXJMaWNlbnNlIjoiS3BKU2RiT0xnVzlOSlhtcEhBQzc3V3NZMjQ0ZVhueUJDUzhKY2JERk1uT3dVREVIYjNhUHlMbFplSDVwbGN3cyJ9LCJhcGlLZXkiOnsiamlyYUNyZWRlbnRpYWwiOiJMSjYxbWYvZVVpWGJIWXRIVmdIUFdCdHVpQWw5SkhzUHlnUU1jemhZWUdBPSIsImF0dGVzdGF0aW9uS2V5IjoiM3RtS21VRmE3VkFjWk5xUDljc25CV0paa2MvT2ZNSFdrTFBsZnQ0S01DSlcyNEsveUN3aGRXU1RHalVyYkVhRSIsImZpbnBvbmdDbGllbnRJZCI6IlBxaGc2ZzZWdXEwNlVPRENWT0JjM0duSHQzR3RYTEtVWDEvdm9iM1dnTEZoMU1TUjl6S3Z4TFJEWGtHOGZsQWQiLCJmaW5wb25nQ2xpZW50U2VjcmV0IjoiUFZ1cVJsY3dMMVorUEl2U3hTa2UrSlRhYUxSV0FuY3hGZXhHenljTWQ1eTd6cFFyNnQ2SDVWZE1DVFdjWXNxQSIsImFwcHNmbHllckRldktleSI6ImZGWUJXUWpvTHlqbll2UHp2c0R6aE4iLCJrYWthb0FwcEtleSI6ImY5ZGZmNzAwYmZkMzZiYmEyMmY5ODEyZTgwZmNkOTljIn0sImVuY3J5cHRpb24iOnsibmZpbHRlclB1YmxpY0tleSI6IkRyMDIxVWdRekxMcWJsVWZncnlubnJtLzB3aTdQMk0rK0tzNGlwTjBlV1Fsa0JTMVBXd25XVDhvNThDTVBqRGozTHF6Z2xGQzQ5UWRDTjZtSGwyam9SZ1hsRGFpYm56eTIyaE02VkRYMDk4PSIsInNlcnZlclB1YmxpY0tleSI6ImQ1WmdzR3VJWXQ1eEVpSnpJWHhUUzkreVBSY0FqeEEvODA1OHJheCswL05UQnRoR0szTlBZcFVUbmpRODdTYTB5SVNxRk5Qak5YcGxINGVwdCsweGlPOExuMWJUa00rcFVOUnJHWFVGMXBSOUdUUjNhNGJXK2ZiZXlNQWZocFFHeCsrd092c3JTUUQ2YVI0ODRxRklrckJmZW9CU1hibGNqUWdLYm9KbnI0ND0iLCJpbml0aWFsVmVjdG9yIjoiWUdSR3dxaUlkNW1UWEJQM0czRGhRVG9mTStLcFhzZEY1NU5mVnNyYnlKdmVKZ0h4YWNJLzRoeEZIandtR0dLWCIsImZpbnBvbmdTZWNyZXRLZXkiOiIrNjdmcWVjZE9xeS9VeU5rRS9hK3RJV2ZxZ0pFV21rUjVyaXEwa01kRTlleGV0Z25ZV3pqR2JVakFyaTdrdDJrIn0sInNlcnZlckNvbmZpZyI6eyJvcGVuQXBpVXJsIjoiaHR0cHM6Ly9hcGkudjMucHJvZC5teWQud29ybGQiLCJjZG5VcmwiOiJodHRwczovL2Nkbi52My5wcm9kLm15ZC53b3JsZC8iLCJuZmlsdGVyVXJsIjoiaHR0cHM6Ly9uZmlsdGVyLnByb2QubXlkLndvcmxkIiwiamlyYVVybCI6Imh0dHBzOi8vamlyYS5zbnBsYWIuaW8vIiwiY2VydFJlbGF5SVAiOiJyZWxheS1zZXJ2ZXIuY2VydC5teWQud29ybGQiLCJjZXJ0UmVsYXlQb3J0IjoxMDUwMCwiY2VydEltcG9ydFBhZ2VVcmwiOiJodHRwczovL3JlbGF5LmNlcnQubXlkLndvcmxkLyIsImNlcnRJbXBvcnRHdWlkZVVybCI6Imh0dHBzOi8vY2RuLnYzLnByb2QubXlkLndvcmxkL2RvY3VtZW50cy9jZXJ0X2d1aWRlLmh0bWwiLCJmaW5wb25nVXJsIjoiaHR0cHM6Ly9hcGkuZmlucG9uZy5jb20vIiwicmVzb3VyY2VVcmwiOiJodHRwczovL215ZC5mcm9udC52My5wcm9kLm15ZC53b3JsZC8iLCJnbW9VcmwiOiJodHRwczovL3N1cnZleXdhbGwuaW5mb3BhbmVsLmFzaWEva28vc3VydmV5TGlzdD8iLCJrYWthb1VybFBvc3RmaXgiOiJfUnF4Z3BLIn19
            """.trimIndent()
        )
        // Parse the decoded configuration as JSON and flatten it into a map
        val parsedJson = Json.parseToJsonElement(decodedConfig)
        // The flattened map is the lambda's result; get looks keys up directly in it, so names in
        // sensitiveKeys must match the keys flattenJson produces.
        parsedJson.flattenJson()
    }

    // AES 해독이 필요한 필드.
    @JvmField
    val sensitiveKeys = setOf(
        "torberioLicense",
        "jiraCredential",
        "attestationKey",
        "fenmetecClientId",
        "fenmetecClientSecret",
        "fenmetecSecretKey",
        "nfilterPublicKey",
        "serverPublicKey",
        "initialVector"
    )

    /**
     *  Environment Variable 을 가져 옵니다.
     *  @param key 환경변수 키 값
     *  @return Environment Variable 디코드된 값
     */
    operator fun get(key: String): String {
        // An absent key gives "". A present value that is not a String throws here, outside the
        // try below. A system property "myd.env.<key>" (runs on this machine: the stand-in server)
        // comes before the embedded value.
        var configValue = System.getProperty("myd.env.$key") ?: config.value[key] as String? ?: ""
        // Only the key is logged, never the value.
        AppLogger.verbose("EnvironmentVarProvider, get() key : $key")
        // The system property override also passes through this branch, so an override for a
        // sensitive key must itself be encrypted text or the call returns "".
        if (sensitiveKeys.contains(key)) {
            try {
                // Credentials are reloaded on every call with nothing cached; a failing load lands
                // in the catch and returns "".
                val credentialData = userCredentialStore.loadCredential()
                // A missing secret key or IV becomes an empty byte array rather than aborting
                // here, leaving the outcome to decrypt.
                val keyToDecryptData = credentialData.applicationInfo.secretKey?.decodeBytes() ?: "".toByteArray()
                val ivToDecryptData = credentialData.applicationInfo.initialVector?.decodeBytes() ?: "".toByteArray()
                // A new AesCrypto is created per call.
                val decrypted = AesCrypto("AES/CBC/PKCS5Padding").decrypt(
                    configValue.decodeBytes(),
                    keyToDecryptData,
                    ivToDecryptData,
                )
                if (decrypted != null) {
                    // The String constructor uses the platform default charset to turn the
                    // plaintext bytes into text.
                    configValue = String(decrypted)
                } else {
                    configValue = ""
                    AppLogger.warn("EnvironmentVarProvider, decrypted value is null")
                }
            } catch (e: Exception) {
                // Callers cannot tell a failed decryption from an absent key, since both return
                // "".
                configValue = ""
                AppLogger.error("EnvironmentVarProvider, decrypt error ${e.stackTraceToString()}")
            }
        }
        return configValue
    }
}
