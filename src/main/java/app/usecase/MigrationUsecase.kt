/*
 * Copies a user identity from the older encrypted preference store into the current credential
 * store, but only while the current credential has none. It reads a JSON list of legacy identities
 * and takes only the first one. It trims and re-encodes that identity's fields, then saves a copy
 * of the existing credential that carries them.
 */
package app.usecase

import android.util.Base64
import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore
import credential.LegacyAppInfo
import app.encrypted.EncryptedPreferenceStore
import useridentity.LegacyUserIdentities
import app.common.util.Base58
import app.common.util.JsonUtils

class MigrationUsecase(
    private val credentialStore: CredentialStore,
    private val legacyCredentialStore: EncryptedPreferenceStore
) {
    suspend fun migrateUserCredential() {
        val credential = credentialStore.loadCredential()
        // Returning here makes every later call a no-op once credentials exist.
        if (credential.hasCredentials()) {
            return
        }

        val legacyIdentity = legacyCredentialStore.preferenceStore.getString(
            "_did_signature_",
            ""
        ).let {
            // A missing or empty preference means there is nothing to migrate; malformed JSON
            // makes decodeFromString throw out of this function.
            if (it.isNullOrEmpty()) {
                null
            } else {
                JsonUtils.defaultJson()
                    .decodeFromString(LegacyUserIdentities.serializer(), it).userIdentities
                    .firstOrNull()
            }
        }

        if (legacyIdentity != null) {
            AppLogger.info("MigrationUsecase, migrateUserCredential(), no besu based did found, but indy based did exists, start migration")

            val did = legacyIdentity.did.trim()
            val verKey = legacyIdentity.verKey.trim()
            // The stored private key is Base64 text: it is decoded to bytes and re-encoded as
            // Base58, and invalid Base64 makes the decode throw.
            val privateKey = Base58.encodeBase58(
                Base64.decode(
                    legacyIdentity.privateKey,
                    Base64.DEFAULT
                )
            )
            val legacyAppInfo = LegacyAppInfo(
                did = did,
                verKey = verKey,
                privateKey = privateKey
            )
            // copy keeps every other field of the loaded credential and replaces only mid and
            // legacyAppInfo.
            val updatedCredential = credential.copy(
                mid = legacyIdentity.mid.trim(),
                legacyAppInfo = legacyAppInfo
            )

            credentialStore.saveCredential(updatedCredential)
            AppLogger.info("MigrationUsecase, migrateUserCredential(), indy based did is migrated")
        }
    }
}
