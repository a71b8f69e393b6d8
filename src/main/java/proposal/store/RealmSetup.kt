/*
 * Builds the single realm that holds every Proposal entity class and exposes it through realm,
 * opening it lazily on first read. The lazy block passes the class set to an i_2 builder. It then
 * sets the name core.realm, passes 2L to b, assigns the MigrationLogger, and supplies a key
 * decoded from the key store that KoinHolder provides. The builder's y0_2 config is wrapped in
 * z0_2, and that instance is returned on every later read. ProposalDao reaches it through its own
 * lazy, so nothing is opened until the DAO first queries or writes.
 */
package proposal.store

import app.device.DeviceInfo
import app.di.KoinHolder
import io.teltadex.odmpass.core.model.entity.proposal.ProposalActiveClientEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalActiveGlobalEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentAdvertisementEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentAdvertisementGoodsEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentCompanyEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentDescriptionEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentEventEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentEventViewEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentEventViewTransmitEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentImageUrlEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentLdpConfigEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentLdpTargetBinEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentLdpTargetEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentPanelEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalContentPurchaseEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalDailyAttendanceContentEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalFilteringEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalFriendsInvitationContentEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalRewardPolicyEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalStaticEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalUploadStatusEntity
import up.h_2
import up.i_2
import realm.set.y0_2
import realm.set.z0_2

internal object RealmSetup {

    /**
     * core.realm 스키마에 등록되는 Proposal 엔티티 클래스.
     */
    private val proposalClasses = setOf(
        ProposalEntity::class,
        ProposalStaticEntity::class,
        ProposalContentEntity::class,
        ProposalContentDescriptionEntity::class,
        ProposalContentCompanyEntity::class,
        ProposalContentImageUrlEntity::class,
        ProposalContentLdpConfigEntity::class,
        ProposalContentPurchaseEntity::class,
        ProposalContentAdvertisementEntity::class,
        ProposalContentAdvertisementGoodsEntity::class,
        ProposalContentLdpTargetEntity::class,
        ProposalContentLdpTargetBinEntity::class,
        ProposalContentEventEntity::class,
        ProposalContentEventViewEntity::class,
        ProposalContentEventViewTransmitEntity::class,
        ProposalContentPanelEntity::class,
        ProposalRewardPolicyEntity::class,
        ProposalActiveGlobalEntity::class,
        ProposalFilteringEntity::class,
        ProposalActiveClientEntity::class,
        ProposalUploadStatusEntity::class,
        ProposalFriendsInvitationContentEntity::class,
        ProposalDailyAttendanceContentEntity::class,
    )

    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first reads of realm still run
     * this block once. If the block throws, for example while loading the key, no value is stored
     * and the next read runs it again.
     */
    private val realmLazy: Lazy<h_2> = lazy {
        val builder = i_2(proposalClasses)
        builder.d("core.realm")
        builder.b(2L)
        DeviceInfo()
        // migration is declared below this property, yet reading it here works because the lambda
        // runs only on the first realm read, after object initialization has assigned migration.
        // Evaluating this block eagerly at declaration would see migration still null.
        builder.i = migration
        val databaseKeyStore = KoinHolder().keyStore.value
        // The key stored under _dataCredential is loaded with true as the second argument and
        // decoded before it reaches the builder.
        builder.a(databaseKeyStore.loadKey("_dataCredential", true).decodeCredential())
        val config: y0_2 = builder.c()
        // The finished config and null go to z0_2, and the result becomes the one h_2 instance
        // shared by every caller of realm.
        val init: h_2 = z0_2(config, null)
        return@lazy init
    }

    private val migration = MigrationLogger()

    val realm: h_2 get() = realmLazy.value
}
