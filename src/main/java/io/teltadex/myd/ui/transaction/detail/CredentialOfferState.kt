package io.teltadex.myd.ui.transaction.detail

import proposal3.DataMarketProposalDetail

/** The detail the screens of one proposal share; null until it is loaded or when it can't be. */
typealias CredentialOfferState = DataMarketProposalDetail
