// Stand-in for the TNK SDK's ad-server calls: the server is not rebuilt here, so each call fails.
package com.tnkfactory.ad.rwd

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.framework.vo.ValueObject

class ServiceTask {
    private fun noService(): ResultState<Nothing> =
        ResultState.Error(TnkError(TnkError.NO_SERVICE, Resources.getResources().no_service))

    fun getPlacementAdList(placementId: String): ResultState<ValueObject> = noService()

    fun loadNewsAdData(): TnkTask<ArrayList<AdListVo>> = TnkTask { noService() }
}
