/*
 * Function object on g_2 that creates an empty ServiceCenter through p with k_2.ERROR, but only
 * when the query finds none. Repeated runs therefore leave an existing center in place. The DAO
 * shares the companion instance.
 */
package servicecenter3

import io.teltadex.odmpass.feature.model.entity.servicecenter.ServiceCenter
import up.g_2
import up.k_2

class ServiceCenterInitializer : (g_2) -> Unit {
    override fun invoke(writeScope: g_2) {
        val existingServiceCenter = writeScope.a(ServiceCenter::class, "TRUEPREDICATE").a().firstOrNull()
        if (existingServiceCenter == null) {
            val newServiceCenter = ServiceCenter()
            writeScope.p(newServiceCenter, k_2.ERROR)
        }
    }

    companion object {
        internal val instance = ServiceCenterInitializer()
    }
}
