/*
 * Builds a BackupManager by resolving its three DAO and credential-store dependencies by type from
 * the Koin scope, and ignores the parameters holder.
 */
package app.di5

import app.backup3.BackupManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BackupManagerFactory: Function2<Scope, ParametersHolder, BackupManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BackupManager =
        BackupManager(
            myDataBackupDao = p1.get(),
            featureDataBackupDao = p1.get(),
            userCredentialStore = p1.get(),
        )
}
