/*
 * Opens a Realm at construction and loads Question2 records whose isvalid is true, on the main
 * dispatcher. Realm instances are thread-confined, so construction must also happen on the main
 * thread.
 */
package servicecenter2

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import question.Question2

class ServiceCenterDao(configuration: RealmConfiguration) {


    val realm: Realm = Realm.getInstance(configuration)


    suspend fun getAllQuestions(): RealmResults<Question2> = withContext(Dispatchers.Main) {
        realm.where(Question2::class.java)
            .equalTo("isvalid", true)
            .findAll()
    }
}
