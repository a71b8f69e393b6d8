package proposal

import proposal3.ProposalVo
import targeting.service.ProposalPriorityComparator
import targeting.service.ProposalScoreComparator

/** A stored proposal as the service lists it. */
typealias ProposalInformationPeriod2 = ProposalVo

/** Newest start (notBefore) first. */
typealias ProposalsFirstComparator = ProposalPriorityComparator<ProposalVo>

/** Newest start (notBefore) first. */
typealias ProposalsSecondComparator = ProposalScoreComparator<ProposalVo>
