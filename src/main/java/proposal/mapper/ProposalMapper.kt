/*
 * Converts a protocol-schema Proposal into a tree of persistence entities, with each nested
 * section of the source becoming its own entity object. One extension function walks the source
 * from the top down: first the static policy and its content, then the global activity state, then
 * the per-client activity state. A nullable source section leaves the matching entity field null
 * rather than holding an empty entity. List fields are wrapped through
 * RealmListConverter.toRealmList, timestamps pass through toRealmInstant, and status and
 * policy-type fields are stored as their value property. Only the entity being built is shared
 * state, and no call order is required.
 */
package proposal.mapper

import app.datetime.toRealmInstant
import app.protocol.schema.Proposal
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
import realm2.RealmListConverter

/**
 * Every level uses the same pattern: `also` returns the new entity once its fields are set, and
 * `run` makes the source section the receiver so that unqualified names read from it. Each nested
 * block's result is assigned straight into its parent entity's field, so the whole tree is
 * finished when the outer `also` returns.
 */
fun Proposal.toProposalEntity(): ProposalEntity {
    return ProposalEntity().also { entity ->
        entity.proposalId = proposalId
        // A null staticPolicy leaves `static` null and skips all of the content, attendance,
        // invitation and reward mapping below it.
        entity.static = staticPolicy?.run {
            ProposalStaticEntity().also { entity1 ->
                entity1.proposalId = proposalId
                entity1.owner = owner
                entity1.purpose = purpose
                // notBefore and notAfter are converted without a safe call, so this path expects
                // them to be non-null. The ticket validity bounds below use `?.` and may stay
                // null.
                entity1.notBefore = this.notBefore.toRealmInstant()
                entity1.notAfter = this.notAfter.toRealmInstant()
                // Collection fields on entities are filled through the converter instead of being
                // given the source list, so the entity holds its own RealmList.
                entity1.category = RealmListConverter.toRealmList(category)
                entity1.condition = condition
                // orEmpty turns a null filter into an empty value, so the entity never stores null
                // for this field.
                entity1.filter = filter.orEmpty()
                entity1.ticketValidFrom = ticketValidFrom?.toRealmInstant()
                entity1.ticketValidUntil = ticketValidUntil?.toRealmInstant()
                entity1.ticketValidityInSeconds = ticketValidityInSeconds
                entity1.maxIssuable = maxIssuable
                entity1.maxConsumeCount = maxConsumeCount
                entity1.minConsumeInterval = minConsumeInterval
                // Inside content, each sub-section (description, image URLs, LDP config, purchase,
                // advertisement, event, panel) is checked for null on its own. For example,
                // content with only an image URL yields an entity whose other sub-entities are
                // null.
                entity1.content = content?.run {
                    ProposalContentEntity().also { entity2 ->
                        entity2.description = contentDescription?.run {
                            ProposalContentDescriptionEntity().also { entity3 ->
                                entity3.detail = detail
                                entity3.title = title
                                entity3.privacyPolicy = privacyPolicy
                                // The company block is nested one level under the description, so
                                // a null description also drops the company data.
                                entity3.company = company?.run {
                                    ProposalContentCompanyEntity().also { entity4 ->
                                        entity4.address = address
                                        entity4.ceo = ceo
                                        entity4.name = name
                                        entity4.registrationNo = registrationNo
                                        entity4.tel = tel
                                    }
                                }
                            }
                        }
                        entity2.imageUrl = contentImageUrl?.run {
                            ProposalContentImageUrlEntity().also { entity3 ->
                                entity3.banner = banner
                                entity3.icon = icon
                                entity3.landing = landing
                            }
                        }
                        entity2.ldpConfig = contentLdpConfig?.run {
                            ProposalContentLdpConfigEntity().also { entity3 ->
                                entity3.formula = formula
                                entity3.privacyBudget = privacyBudget
                            }
                        }
                        entity2.purchase = contentPurchase?.run {
                            ProposalContentPurchaseEntity().also { entity3 ->
                                entity3.category = RealmListConverter.toRealmList(category)
                                // Masking options get the same list conversion as the category,
                                // which keeps the two list fields independent of the source
                                // objects.
                                entity3.maskingOptions = RealmListConverter.toRealmList(maskingOptions)
                                entity3.selectQuery = selectQuery
                                entity3.selectRange = selectRange
                                entity3.uploadUrl = uploadUrl
                            }
                        }
                        entity2.advertisement = contentAdvertisement?.run {
                            ProposalContentAdvertisementEntity().also { entity3 ->
                                entity3.displayArea = displayArea
                                entity3.type = type
                                entity3.moreInfo = moreInfo
                                // Goods are optional even when an advertisement is present, and
                                // they add a fourth level of nesting.
                                entity3.goods = goods?.run {
                                    ProposalContentAdvertisementGoodsEntity().also { entity4 ->
                                        entity4.name = name
                                        entity4.manufacturer = manufacturer
                                        entity4.price = price
                                    }
                                }
                            }
                        }
                        // contentLdpTarget is mapped without a safe call, so it is treated as a
                        // non-null list. An empty source list gives an empty RealmList, not null.
                        entity2.ldpTarget = RealmListConverter.toRealmList(
                            contentLdpTarget.map { ldp ->
                                ldp.run {
                                    ProposalContentLdpTargetEntity().also { entity3 ->
                                        entity3.binType = binType
                                        entity3.title = title
                                        entity3.selectQuery = selectQuery
                                        entity3.labels = RealmListConverter.toRealmList(labels)
                                        // The bins form a list of lists. Each inner list is
                                        // wrapped in its own bin entity, so the nesting is kept as
                                        // a list of entities that each own a list. For example,
                                        // bins [[1,2],[3]] become two bin entities whose `bin`
                                        // lists are [1,2] and [3].
                                        entity3.bins = RealmListConverter.toRealmList(
                                            bins.map {
                                                it.run {
                                                    ProposalContentLdpTargetBinEntity().also { entity4 ->
                                                        entity4.bin = RealmListConverter.toRealmList(bin)
                                                    }
                                                }
                                            }
                                        )
                                        entity3.path = path
                                    }
                                }
                            }
                        )
                        entity2.event = contentEvent?.run {
                            ProposalContentEventEntity().also { entity3 ->
                                entity3.genre = genre
                                // The event chain runs event to view to transmit, and every link
                                // is optional. A null view drops the transmit button text along
                                // with it.
                                entity3.view = view?.run {
                                    ProposalContentEventViewEntity().also { entity4 ->
                                        entity4.target = target
                                        entity4.transmit = transmit?.run {
                                            ProposalContentEventViewTransmitEntity().also { entity5 ->
                                                entity5.buttonText = buttonText
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        entity2.panel = contentPanel?.run {
                            ProposalContentPanelEntity().also { entity3 ->
                                entity3.baseUrl = baseUrl
                                // Panel params are copied into a RealmList. A null panel leaves
                                // both the base URL and the params unset.
                                entity3.params = RealmListConverter.toRealmList(params)
                            }
                        }
                    }
                }
                // The daily attendance content sits beside `content` in the static entity, not
                // inside it, so it is mapped even when `content` is null.
                entity1.attendanceContent = attendanceContent?.run {
                    ProposalDailyAttendanceContentEntity().also { entity2 ->
                        entity2.imageUrl = imageUrl
                        entity2.landingUrl = landingUrl
                        entity2.title = title
                        entity2.description = description
                        entity2.dailyMissionReward = dailyMissionReward
                        entity2.weeklyMissionReward = weeklyMissionReward
                    }
                }
                entity1.inviteFriendContent = inviteFriendContent?.run {
                    ProposalFriendsInvitationContentEntity().also { entity2 ->
                        entity2.imageUrl = imageUrl
                        entity2.title = title
                        entity2.landingUrl = landingUrl
                        entity2.description = description
                        entity2.maxCountPerInvitationCode = maxCountPerInvitationCode
                        // The source's unlimitedCodeList is stored in the entity field `codes`.
                        entity2.codes = RealmListConverter.toRealmList(unlimitedCodeList)
                        entity2.giveRewardToHost = giveRewardToHost
                    }
                }
                entity1.rewardPolicy = rewardPolicy?.run {
                    ProposalRewardPolicyEntity().also { entity2 ->
                        entity2.amount = amount
                        entity2.tokenDuration = tokenDuration
                        entity2.marginRate = marginRate
                        entity2.marginBeneficiary = marginBeneficiary
                        // Only the policy type's value is persisted, not the type object itself.
                        entity2.policyType = policyType.value
                    }
                }
                // Hidden is set last, after all of the nested sections, and comes from the static
                // policy.
                entity1.hidden = hidden
            }
        }
        // Global activity is mapped on its own, whatever the static policy holds, so a proposal
        // can carry global state without static data.
        entity.activeGlobal = activeGlobal?.run {
            ProposalActiveGlobalEntity().also { entity1 ->
                entity1.proposalId = this@toProposalEntity.proposalId
                entity1.proposalStatus = proposalStatus.value
                // All four lifecycle timestamps are optional, and each missing one stays null on
                // the entity.
                entity1.registeredAt = registeredAt?.toRealmInstant()
                entity1.activatedAt = activatedAt?.toRealmInstant()
                entity1.droughtAt = droughtAt?.toRealmInstant()
                entity1.completedAt = completedAt?.toRealmInstant()
                // totalIssued is copied as is, without conversion.
                entity1.totalIssued = totalIssued
            }
        }
        // Client activity also writes the outer proposal id, so the static, global and client
        // entities can all be matched by the same id.
        entity.activeClient = activeClient?.run {
            ProposalActiveClientEntity().also { entity1 ->
                entity1.proposalId = this@toProposalEntity.proposalId
                entity1.ticketId = ticketId
                // The client status is stored in the entity field named proposalStatus, the same
                // field name the global entity uses for its own status.
                entity1.proposalStatus = proposalClientStatus.value
                entity1.issueRequestedAt = issueRequestedAt?.toRealmInstant()
                entity1.issuedAt = issuedAt?.toRealmInstant()
                entity1.rewardedCompletelyAt = rewardedCompletelyAt?.toRealmInstant()
                // Upload statuses are mapped with an explicit `it` instead of `run`, and every
                // source entry becomes one entity. The source's `...At` timestamps go into fields
                // without that suffix, and each timestamp stays null when it is missing.
                entity1.uploadStatus = RealmListConverter.toRealmList(
                    uploadStatus.map {
                        ProposalUploadStatusEntity().also { entity2 ->
                            entity2.oneTimeId = it.oneTimeId
                            entity2.oneTimeIdRequested = it.oneTimeIdRequestedAt?.toRealmInstant()
                            entity2.dataUploadRequested = it.dataUploadRequestedAt?.toRealmInstant()
                            entity2.dataUploaded = it.dataUploadedAt?.toRealmInstant()
                        }
                    }
                )
                // Filtering is optional. When it is present, the visible and forbidden proposal
                // lists are each converted into their own RealmList.
                entity1.proposalFiltering = filtering?.run {
                    ProposalFilteringEntity().also { entity2 ->
                        entity2.visibleProposals = RealmListConverter.toRealmList(visibleProposals)
                        entity2.forbiddenProposals = RealmListConverter.toRealmList(forbiddenProposals)
                    }
                }
            }
        }
    }
}
