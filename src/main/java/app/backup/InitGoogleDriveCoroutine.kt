/*
 * Prepares the Drive client from the account already signed in on the device and stores it on the
 * view model. Success and failure are reported through the callback and through `backupResult`.
 * The whole setup runs inside `runCatching`, so any thrown error becomes an `ErrorResult` with
 * code 0 instead of propagating.
 */
package app.backup

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.api.signin.internal.Storage as SignInStorage
import ih.a_2 as DriveCredential
import uh.a_2 as DriveService
import oh.e_2 as NetTransport
import rh.a_2 as JsonParserFactory
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.R

internal suspend fun initGoogleDriveCoroutine(
    context: Context,
    viewModel: DataBackupViewModel,
    onSuccess: () -> Unit
) {
    runCatching {
        val storage = SignInStorage.getInstance(context)
        // Reads the saved account while holding the storage object's lock.
        val signedInAccount: GoogleSignInAccount? = synchronized(storage) { storage.savedDefaultGoogleSignInAccount }
        if (signedInAccount != null) {
            val credential = DriveCredential.c(
                context,
                listOf("https://www.googleapis.com/auth/drive.appdata")
            )
            // A null email leaves no account, so the credential's `c` field is set to null.
            val account = signedInAccount.email?.let { Account(it, "com.google") }
            credential.c = account?.name
            // The builder's `f` field is given the app name string before the service object is
            // built from it.
            val builder = DriveService.a_3(NetTransport(), JsonParserFactory.a_3.a, credential)
            builder.f = context.getString(R.string.app_name)
            val drive = DriveService(builder)
            viewModel.googleDriverManager = GoogleDriverManager(context, drive)
            Unit
        } else {
            // 로그인된 계정이 없으면 드라이브 설정 없이 진행
            null
        }
    }.onSuccess {
        // This runs for a missing account too, since that branch returns null without throwing.
        // The callback can therefore proceed while `googleDriverManager` is still unset.
        onSuccess()
    }.onFailure { cause ->
        AppLogger.error(cause.stackTraceToString())
        // Code 0 distinguishes setup failures from zip (1) and upload (2) failures.
        viewModel.backupResult.value = BackupResult.ErrorResult(0, cause)
    }

}
