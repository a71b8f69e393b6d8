package app.ui.main

import com.google.android.gms.internal.measurement.z5_2

internal class MigrateCredentialCoroutine(
    private val viewModel: MainViewModel
) {
    /**
     * Suspends until the credential migration call returns; the log line comes first.
     */
    suspend fun run() {
        with(viewModel) {
            z5_2.f("MainActivityViewModel, create()")

            migrationUsecase.migrateUserCredential()
        }
    }
}
