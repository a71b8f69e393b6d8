/*
 * Runs question writes through r on the lazily loaded realm configuration, one r call per step.
 * replaceAll and upsert first run the initializer. replaceAll then runs the delete step and
 * upserts each question in list order, with a separate r call for each.
 */
package servicecenter3

import app.realm.RealmSetup
import io.teltadex.odmpass.feature.model.entity.servicecenter.Question

class ServiceCenterDao {
    val database = lazy { RealmSetup.realmConfig.value }

    suspend fun replaceAll(list: List<Question>) {
        database.value.r(ServiceCenterInitializer.instance)
        database.value.r(ServiceCenterDeleteAll.instance)
        upsertList(list)
    }

    suspend fun upsert(question: Question) {
        database.value.r(ServiceCenterInitializer.instance)
        database.value.r(QuestionUpsert(question))
    }

    suspend fun upsertList(list: List<Question>) {
        list.map { question ->
            database.value.r(QuestionUpsert(question))
            Unit
        }
    }
}
