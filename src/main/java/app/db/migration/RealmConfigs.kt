/*
 * Builds the Realm configurations for six encrypted database files, each with its own schema
 * module and file name. All of them start from createRealmBuilder. That builder sets schema
 * version 21, the migration, and a key derived from a credential in the key store. Four
 * configurations are built lazily on first read. The service center and store ones are built when
 * the object itself is initialized.
 */
package app.db.migration

import app.di.KoinHolder
import crypto.transform.CredentialTransform
import encoding.CredentialEncoding
import io.realm.RealmConfiguration
import io.teltadex.odmpass.legacy.mydata.schema.FenmeTecRealmSchema
import io.teltadex.odmpass.legacy.mydata.schema.HealthRealmSchema
import io.teltadex.odmpass.legacy.mydata.schema.LifeRealmSchema
import io.teltadex.odmpass.legacy.mydata.schema.ServiceCenterRealmSchema
import io.teltadex.odmpass.legacy.mydata.schema.StoreCouponRealmSchema
import io.teltadex.odmpass.legacy.mydata.schema.UserInfoRealmSchema
import keystore.DatabaseKeyStore

object RealmConfigs {
    /**
     * Built on first access, and each call to createRealmBuilder reads the key store again.
     */
    val userRealm: RealmConfiguration by lazy {
        createRealmBuilder()
            .modules(UserInfoRealmSchema())
            .name("user.realm")
            .build()
    }
    val lifeRealm: RealmConfiguration by lazy {
        createRealmBuilder()
            .modules(LifeRealmSchema())
            .name("life.realm")
            .build()
    }
    val healthRealm: RealmConfiguration by lazy {
        createRealmBuilder()
            .modules(HealthRealmSchema())
            .name("health.realm")
            .build()
    }
    val fenmeTecRealm: RealmConfiguration by lazy {
        createRealmBuilder()
            .modules(FenmeTecRealmSchema())
            .name("fenmetec.realm")
            .build()
    }

    /**
     * Not lazy, so it is built during object initialization, and the key store is read the first
     * time RealmConfigs is touched.
     */
    val serviceCenterRealm: RealmConfiguration =
        createRealmBuilder()
            .modules(ServiceCenterRealmSchema())
            .name("serviceCenter.realm")
            .build()

    val storeRealm: RealmConfiguration =
        createRealmBuilder()
            .modules(StoreCouponRealmSchema())
            .name("store.realm")
            .build()

    @JvmStatic
    fun createRealmBuilder(): RealmConfiguration.Builder {
        return RealmConfiguration.Builder()
            .schemaVersion(21L)
            .migration(BaseRealmMigration())
            .withEncryptionKey(KoinHolder().keyStore.value)
    }

    private fun RealmConfiguration.Builder.withEncryptionKey(keyStore: DatabaseKeyStore): RealmConfiguration.Builder {
        // Loads the stored credential, transforms its UTF-8 bytes, encodes the result, and takes
        // that text's UTF-8 bytes.
        val rawKey = keyStore.loadKey("_credential_", false).credential
        val encoded = CredentialEncoding.encode(
            CredentialTransform.DEFAULT.transform(rawKey.toByteArray(Charsets.UTF_8))
        ).toByteArray(Charsets.UTF_8)
        // The Realm key is the upper-case hex form of the encoded credential, cut to 64 bytes.
        val hexDigits = "0123456789ABCDEF".toCharArray()
        // Each byte gives two characters, high nibble first; for example 0x3A becomes '3' then
        // 'A'.
        val hexChars = CharArray(encoded.size * 2)
        for (i in encoded.indices) {
            val v = encoded[i].toInt()
            hexChars[i * 2] = hexDigits[v ushr 4]
            hexChars[i * 2 + 1] = hexDigits[v and 0xF]
        }
        val preSharedKey = String(hexChars).toByteArray(Charsets.UTF_8)
        // copyOfRange throws if the hex string has fewer than 64 bytes, so the encoded credential
        // needs at least 32 bytes.
        return encryptionKey(preSharedKey.copyOfRange(0, 64))
    }
}
