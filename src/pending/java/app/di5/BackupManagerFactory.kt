package app.di5

import app.backup3.BackupManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BackupManagerFactory: Function2<Scope, ParametersHolder, BackupManager> {
    /**
     * All three are p1 lookups; storeCouponMapper comes from the StoreCouponMapperFactory binding.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): BackupManager =
        BackupManager(
            service = p1.get(),
            storeCouponMapper = p1.get(),
            credentialStore = p1.get(),
        )
}
