/*
 * Converts a stored ProposalEntity into a ProposalVo view object by copying fields from its three
 * parts: the static proposal definition, the active global state and the active per-client state.
 * Each nullable part is read with safe calls, so a missing part leaves strings empty, numbers zero
 * or fields null rather than failing. Instants become UTC strings, and two of them are parsed back
 * to compute day and hour counts against the current clock. Status codes become fixed names
 * through a when over the schema enums. The ProposalEntityMapper object exposes the same
 * conversion as a plain function.
 */
package proposal3

import kotlinx.datetime.Clock
import app.datetime.toUTCString
import app.protocol.schema.ProposalStatus
import app.protocol.schema.ProposalStatus2
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.until

/**
 * Builds a fresh ProposalVo on each call and reads the current system clock, so two calls on the
 * same entity can give different remainingDays and hoursUntil.
 */
fun ProposalEntity.toProposalModel(): ProposalVo =
    ProposalVo().apply {
        proposalId = this@toProposalModel.proposalId
        timestamp = this@toProposalModel.timestamp.toUTCString().toString()

        // Static
        val proposal = this@toProposalModel.static
        // Missing static data gives an empty owner and a zero purpose, so a caller cannot tell a
        // missing value from a real empty or zero one.
        owner = proposal?.owner ?: ""
        purpose = proposal?.purpose ?: 0
        notBefore = proposal?.notBefore?.toUTCString()
        notAfter = proposal?.notAfter?.toUTCString()
        // Gives whole days from now until notAfter in the system default zone, truncated, or null
        // when notAfter is null. For example, 10 days and 5 hours ahead gives 10.
        remainingDays = notAfter?.let {
            // This parses the string just produced by toUTCString, so that output must stay
            // readable by Instant.parse.
            Clock.System.now().daysUntil(Instant.parse(it), TimeZone.currentSystemDefault())
        }
        // Gives whole hours until notBefore, counted the same way, so 30 minutes ahead gives 0. It
        // is null when notBefore is null.
        hoursUntil = notBefore?.let {
            Clock.System.now().until(Instant.parse(it), DateTimeUnit.HOUR, TimeZone.currentSystemDefault())
        }
        category = proposal?.category?.toList() ?: emptyList()
        condition = proposal?.condition ?: ""
        filter = proposal?.filter ?: ""
        // The content tree is rebuilt node by node, and every nullable branch stays null when
        // absent instead of becoming an empty object.
        content = proposal?.content?.let { content ->
            ProposalContentVo().apply {
                description = content.description?.let { description ->
                    ProposalContentDescriptionVo().apply {
                        detail = description.detail
                        title = description.title
                        privacyPolicy = description.privacyPolicy
                        this.company = description.company?.let { company ->
                            ProposalContentCompany(name = company.name).apply {
                                address = company.address
                                ceo = company.ceo
                                registrationNo = company.registrationNo
                                tel = company.tel
                            }
                        }
                    }
                }
                imageUrl = content.imageUrl?.let { imageUrl ->
                    ProposalContentImageUrlVo(landing = imageUrl.landing).apply {
                        banner = imageUrl.banner
                        icon = imageUrl.icon
                    }
                }
                ldpConfig = content.ldpConfig?.let { ldpConfig ->
                    LdpConfigVo().apply {
                        formula = ldpConfig.formula
                        privacyBudget = ldpConfig.privacyBudget
                    }
                }
                purchase = content.purchase?.let { purchase ->
                    PurchaseVo().apply {
                        // These lists are read without safe calls, so the entity must supply them
                        // whenever a purchase block is present.
                        category = purchase.category.toList()
                        maskingOptions = purchase.maskingOptions.toList()
                        selectQuery = purchase.selectQuery
                        selectRange = purchase.selectRange
                        uploadUrl = purchase.uploadUrl
                    }
                }
                advertisement = content.advertisement?.let { advertisement ->
                    ProposalContentAdvertisement().apply {
                        displayArea = advertisement.displayArea
                        type = advertisement.type
                        moreInfo = advertisement.moreInfo
                        this.goods = advertisement.goods?.let { goods ->
                            ProposalContentAdvertisementGoods().apply {
                                name = goods.name
                                manufacturer = goods.manufacturer
                                price = goods.price
                            }
                        }
                    }
                }
                // Unlike its siblings, this is read without a safe call. Each target and each of
                // its bins is mapped in source order, and an empty source gives an empty list.
                ldpTarget = content.ldpTarget.map { ldpTarget ->
                    LdpTargetVo().apply {
                        binType = ldpTarget.binType
                        title = ldpTarget.title
                        selectQuery = ldpTarget.selectQuery
                        labels = ldpTarget.labels.toList()
                        path = ldpTarget.path
                        bins = ldpTarget.bins.map { bin ->
                            LdpTargetBinVo().apply {
                                this.bin = bin.bin.toList()
                            }
                        }.toList()
                    }
                }.toList()
                event = content.event?.let { event ->
                    ProposalContentEventVo().apply {
                        // The this@apply label refers to the innermost apply receiver, so genre is
                        // set on the new ProposalContentEventVo.
                        this@apply.genre = event.genre
                        view = event.view?.let { view ->
                            ProposalContentEventViewVo().apply {
                                this.target = view.target
                                transmit = view.transmit?.let { transmit ->
                                    ProposalContentEventViewTransmitVo().apply {
                                        buttonText = transmit.buttonText
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reward policy fields fall back to zero or empty values when either the static part or
        // its reward policy is missing.
        amount = proposal?.rewardPolicy?.amount ?: 0
        tokenDuration = proposal?.rewardPolicy?.tokenDuration ?: ""
        marginRate = proposal?.rewardPolicy?.marginRate ?: 0F
        marginBeneficiary = proposal?.rewardPolicy?.marginBeneficiary ?: ""
        policyType = proposal?.rewardPolicy?.policyType ?: 0
        // Ticket and issuance limits stay null when absent, unlike the reward values above.
        ticketValidFrom = proposal?.ticketValidFrom?.toUTCString()
        ticketValidityInSeconds = proposal?.ticketValidityInSeconds
        ticketValidUntil = proposal?.ticketValidUntil?.toUTCString()
        maxIssuable = proposal?.maxIssuable
        maxConsumeCount = proposal?.maxConsumeCount
        minConsumeInterval = proposal?.minConsumeInterval

        // ActiveGlobal
        val globalEntity = this@toProposalModel.activeGlobal
        // A missing global part is looked up as -1, and any fromValue result not named below
        // becomes N/A. The names are fixed strings rather than being derived from the enum, so
        // they change only by editing this table.
        proposalGlobalStatus = when (ProposalStatus2.fromValue(globalEntity?.proposalStatus ?: -1)) {
            ProposalStatus2.PROPOSAL_GLOBAL_BEGIN -> "PROPOSAL_GLOBAL_BEGIN"
            ProposalStatus2.PROPOSAL_REGISTERED -> "PROPOSAL_REGISTERED"
            ProposalStatus2.PROPOSAL_ACTIVATED -> "PROPOSAL_ACTIVATED"
            ProposalStatus2.PROPOSAL_TICKET_UNAVAILABLE -> "PROPOSAL_TICKET_UNAVAILALBE"
            ProposalStatus2.PROPOSAL_COMPLETED -> "PROPOSAL_COMPLETED"
            ProposalStatus2.PROPOSAL_FINISHED -> "PROPOSAL_FINISHED"
            ProposalStatus2.PROPOSAL_UNKNOWN -> "PROPOSAL_UNKNOWN"
            else -> "N/A"
        }
        // Each lifecycle instant is converted on its own, so any subset of them can be null.
        registeredAt = globalEntity?.registeredAt?.toUTCString()
        activatedAt = globalEntity?.activatedAt?.toUTCString()
        droughtAt = globalEntity?.droughtAt?.toUTCString()
        completedAt = globalEntity?.completedAt?.toUTCString()
        totalIssued = globalEntity?.totalIssued

        // ActiveClient
        val clientEntity = this@toProposalModel.activeClient
        // A missing client part is looked up as 1, so its name comes from whatever fromValue
        // returns for that code, and any result not listed becomes N/A.
        proposalClientStatus = when (ProposalStatus.fromValue(clientEntity?.proposalStatus ?: 1)) {
            ProposalStatus.PROPOSAL_CLIENT_BEGIN -> "PROPOSAL_CLEINT_BEGIN"
            ProposalStatus.PROPOSAL_ISSUABLE -> "PROPOSAL_ISSUABLE"
            ProposalStatus.PROPOSAL_ISSUING -> "PROPOSAL_ISSUING"
            ProposalStatus.PROPOSAL_ISSUED -> "PROPOSAL_ISSUED"
            ProposalStatus.PROPOSAL_NOT_ISSUABLE -> "PROPOSAL_NOT_ISSUABLE"
            ProposalStatus.PROPOSAL_REWARDED -> "PROPOSAL_REWARDED"
            else -> "N/A"
        }
        ticketId = clientEntity?.ticketId
        issueRequestedAt = clientEntity?.issueRequestedAt?.toUTCString()
        issuedAt = clientEntity?.issuedAt?.toUTCString()
        rewardedCompletelyAt = clientEntity?.rewardedCompletelyAt?.toUTCString()
        // Adds one ProposalUploadStatusVo per entry, in source order, with each of its three
        // instants left null when absent. A missing client part or upload list gives an empty
        // list.
        uploadStatus = buildList {
            clientEntity?.uploadStatus?.forEach {
                ProposalUploadStatusVo().apply {
                    oneTimeId = it.oneTimeId
                    dataUploadRequested = it.dataUploadRequested?.toUTCString()
                    dataUploaded = it.dataUploaded?.toUTCString()
                    oneTimeIdRequested = it.oneTimeIdRequested?.toUTCString()
                }.let { add(it) }
            }
        }.toList()
    }

/** The mapping above, called in its static form. */
object ProposalEntityMapper {
    /**
     * Delegates to the extension, so both entry points give the same result.
     */
    fun toProposalModel(entity: ProposalEntity): ProposalVo = entity.toProposalModel()
}
