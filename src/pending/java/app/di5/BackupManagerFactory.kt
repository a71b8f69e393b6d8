package app.di5

import app.backup3.BackupManager
import parameter.InstanceContext
import scope.Scope2

object BackupManagerFactory: Function2<Scope2, InstanceContext, BackupManager> {
    /**
     * All three are p1 lookups; storeCouponMapper comes from the StoreCouponMapperFactory binding.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): BackupManager =
        BackupManager(
            service = p1.get(),
            storeCouponMapper = p1.get(),
            credentialStore = p1.get(),
        )
}
