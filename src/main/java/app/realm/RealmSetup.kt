/*
 * Holds the app's single encrypted Realm instance, built lazily with a fixed database name, schema
 * version 1, four entity classes and a migration that logs version changes.
 */
package app.realm

import app.device.DeviceInfo
import app.di.KoinHolder
import io.teltadex.odmpass.feature.model.entity.coupon.StoreCoupon
import io.teltadex.odmpass.feature.model.entity.notice.NoticeReadingCheck
import io.teltadex.odmpass.feature.model.entity.servicecenter.Question
import io.teltadex.odmpass.feature.model.entity.servicecenter.ServiceCenter
import keystore.DatabaseKeyStore
import kotlin.reflect.KClass
import realmconfig.RealmConfigBuilder
import realmdb.RealmConfig
import realmdb.RealmInstance
import data.realm.number.RealmLongHolder

object RealmSetup {
    /**
     * This runs on the first read of value, so entityClasses and migration, declared below, are
     * already initialized when the builder uses them.
     */
    val realmConfig: Lazy<RealmInstance> = lazy {
        val builder: RealmConfigBuilder = RealmConfigBuilder(entityClasses)
        builder.name("feature.realm")
        builder.schemaVersion(1L)
        DeviceInfo()
        builder.migration = migration
        val keyStore: DatabaseKeyStore = KoinHolder().keyStore.value
        // The key is read from the key store at that first access, so opening the database depends
        // on the stored key being loadable then.
        val dbKey: ByteArray = keyStore.loadKey("_dataCredential", true).decodeCredential()

        builder.encryptionKey(dbKey)
        val realmConfig: RealmConfig = builder.build()
        RealmInstance(realmConfig, null)
    }

    val entityClasses: Set<KClass<out RealmLongHolder>> =
        setOf(
            StoreCoupon::class,
            ServiceCenter::class,
            Question::class,
            NoticeReadingCheck::class
        )

    val migration: RealmMigrationLogger = RealmMigrationLogger()
}
