package mydata.realm

import androidx.recyclerview.widget.g_2
import io.teltadex.odmpass.mydata.model.entity.MyData
import realmapi.UpdatePolicy
import realmapi.WriteScope

/**
 * This is handed to RealmWriter.writeData as the write block, so it gets that write's scope.
 */
object MyDataSeeder : Function1<WriteScope, Unit> {

    override fun invoke(scope: WriteScope) {
        // Inserts the root MyData object only when none is stored yet
        if ((g_2.h(arrayOf<Any>(), 0, scope, MyData::class, "TRUEPREDICATE") as MyData?) == null) {
            scope.insert(element = MyData(), updatePolicy = UpdatePolicy.ERROR)
        }
    }

}
