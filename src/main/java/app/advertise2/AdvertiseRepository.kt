/*
 * Wraps three proposal-banner calls (fetch, exposure and click) by packing proposalId into a
 * request body and handing it, together with id, to the matching AdvertiseApiV2 method. Each
 * method returns the API's Result without inspecting or mapping it.
 */
package app.advertise2

import advertise.banner.BannerADResult
import advertise.banner.BannerClickResult
import advertise.banner.BannerExposeResult
import advertise.banner.ProposalBannerADRequest
import advertise.banner.ProposalBannerClickRequest
import advertise.banner.ProposalBannerExposeRequest
import app.advertise.AdvertiseApiV2

class AdvertiseRepository(val advertiseApiV2: AdvertiseApiV2) {
    suspend fun clickProposalBanner(id: String, proposalId: String): Result<BannerClickResult> {
        val proposalBannerClickRequest = ProposalBannerClickRequest(proposalId)
        // The API takes the request first and id second, the reverse of this method's parameter
        // order.
        return advertiseApiV2.clickProposalBanner2(proposalBannerClickRequest, id)
    }

    suspend fun exposeProposalBanner(id: String, proposalId: String): Result<BannerExposeResult> {
        val proposalBannerExposeRequest = ProposalBannerExposeRequest(proposalId)
        return advertiseApiV2.exposeProposalBanner2(proposalBannerExposeRequest, id)
    }

    suspend fun getProposalBanner(id: String, proposalId: String): Result<BannerADResult> {
        val proposalBannerADRequest = ProposalBannerADRequest(proposalId)
        return advertiseApiV2.getProposalBanner2(proposalBannerADRequest, id)
    }
}
