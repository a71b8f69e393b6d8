/*
 * Function object on g_2 that hands each ServiceCenter's question list to n first, then hands the
 * whole ServiceCenter result set to n. A single shared instance lives in the companion object.
 */
package servicecenter3

import io.teltadex.odmpass.feature.model.entity.servicecenter.ServiceCenter
import up.g_2

class ServiceCenterDeleteAll : (g_2) -> Unit {
    override fun invoke(writeScope: g_2) {
        val serviceCenterResults = writeScope.a(ServiceCenter::class, "TRUEPREDICATE").a()
        for (serviceCenter in serviceCenterResults) {
            writeScope.n(serviceCenter.questions)
        }
        writeScope.n(serviceCenterResults)
    }

    companion object {
        internal val instance = ServiceCenterDeleteAll()
    }
}
