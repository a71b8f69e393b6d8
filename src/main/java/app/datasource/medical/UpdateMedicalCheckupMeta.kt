/*
 * Recounts the first MedicalCheckupService's results and previews across all its checkups and
 * writes the totals into its meta, marking it connected.
 */
package app.datasource.medical

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupService

object UpdateMedicalCheckupMeta : (MutableRealm) -> Unit? {

    override operator fun invoke(write: MutableRealm): Unit? {
        val service = write.query<MedicalCheckupService>()
            .first()
            .find()
        var j = 0
        service?.checkups?.forEach { checkup ->
            j = j.plus(checkup.results.size)
        }
        var i = 0
        service?.checkups?.forEach { checkup ->
            i = i.plus(checkup.previews.size)
        }
        // For checkups with 3 and 1 results, totalResult becomes 4. The block returns null when
        // the service or its meta is missing.
        return service?.meta?.run {
            isConnected = true
            totalPreview = i
            totalResult = j
            timestamp = RealmInstant.now()
        }

    }

}
