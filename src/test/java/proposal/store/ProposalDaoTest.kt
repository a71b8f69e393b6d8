package proposal.store

import android.app.Application
import app.reward2.ProposalFilter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalStaticEntity
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// core.realm: proposals upserted through the DAO are answered by its queries (paths through the
// embedded static part, timestamps, null); an update rewrites only the parts the filter names.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProposalDaoTest {
    private fun proposal(id: String, owner: String, notBefore: Long?) = ProposalEntity().apply {
        proposalId = id
        static = notBefore?.let { ProposalStaticEntity().apply { proposalId = id; this.owner = owner; this.notBefore = RealmInstant.from(it, 0) } }
    }

    @Test
    fun upsertedProposalsAreQueried() = runBlocking {
        startKeyStore(RuntimeEnvironment.getApplication())
        val dao = ProposalDao()
        dao.upsertAll(ProposalFilter.All, realmListOf(proposal("p1", "a", 1_600_000_000), proposal("p2", "a", 1_800_000_000), proposal("p3", "a", null)))
        val early = dao.findByQuery("static != null AND static.notBefore <= 2024-01-31@09:05:00").map { it.proposalId }
        assertEquals(listOf("p1"), early)

        dao.upsertAll(ProposalFilter.ActiveGlobal, realmListOf(proposal("p1", "b", 1_600_000_000)))
        assertEquals("a", dao.findByQuery("proposalId == 'p1'").single().static?.owner)
        dao.upsertAll(ProposalFilter.Static, realmListOf(proposal("p1", "b", 1_600_000_000)))
        assertEquals(3 to "b", dao.getAll().size to dao.findByQuery("proposalId == 'p1'").single().static?.owner)
    }
}
