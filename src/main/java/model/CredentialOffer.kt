package model

import proposal3.DataMarketProposalDetail

/** The proposal a sale answers. */
typealias CredentialOffer = DataMarketProposalDetail
