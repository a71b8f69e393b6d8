package app.di5

import parameter.InstanceContext
import scope.Scope2
import mydata.writer.MyDataBackupDao

object MyDataBackupDaoFactory: Function2<Scope2, InstanceContext, MyDataBackupDao> {
    /**
     * Needs nothing from the scope, so p1 and p2 go unused.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): MyDataBackupDao =
        MyDataBackupDao()
}
