/*
 * Creates a fresh MyDataBackupDao with no dependencies. Both the scope and the call parameters are
 * ignored.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import mydata.writer.MyDataBackupDao

object MyDataBackupDaoFactory: Function2<Scope, ParametersHolder, MyDataBackupDao> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyDataBackupDao =
        MyDataBackupDao()
}
