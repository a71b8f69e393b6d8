/*
 * Groups a credential store and a proposal repository so they can be passed together.
 */
package proposal2

import app.reward2.ProposalRepositoryImpl
import credentials.CredentialStore

class ProposalDependencies(
    val userCredentialStore: CredentialStore,
    val proposalRepositoryImpl: ProposalRepositoryImpl
)
