/*
 * Runs credential migration for MainViewModel: it logs the start, then asks the view model's
 * migration use case to migrate the user credential.
 */
package app.ui.main

import com.google.android.gms.internal.measurement.AppLogger

internal class MigrateCredentialCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        with(viewModel) {
            AppLogger.info("MainActivityViewModel, create()")

            migrationUsecase.migrateUserCredential()
        }
    }
}
