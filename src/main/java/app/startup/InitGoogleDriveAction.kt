/*
 * Builds a Drive client for the last signed-in Google account, with a credential limited to the
 * Drive app-data scope, and stores it on the restore view model as a GoogleDriverManager. Any
 * exception is caught and logged instead of thrown. onComplete runs only when nothing threw.
 */
package app.startup

import android.accounts.Account
import android.content.Context
import app.backup.GoogleDriverManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.R
import kotlinx.coroutines.CoroutineScope

suspend fun initGoogleDriveAction(
    scope: CoroutineScope,
    context: Context,
    viewModel: RestoreViewModel,
    onComplete: () -> Unit
) {
    scope.runCatching {
        val signInStore = com.google.android.gms.auth.api.signin.internal.zbn.zba(context)
        // Last signed-in Google account, if any
        val googleSignInAccount: GoogleSignInAccount? = synchronized(signInStore) { signInStore.zbd() }
        // With no stored account nothing is built and googleDriverManager stays unassigned, yet
        // onComplete still runs. Reading it later throws UninitializedPropertyAccessException.
        googleSignInAccount?.let {
            val credential = ih.a_2.c(
                context, listOf("https://www.googleapis.com/auth/drive.appdata"),
            )
            val account = it.email?.let { email -> Account(email, "com.google") }
            credential.c = account?.name
            val jsonFactory = oh.e_2()
            val httpTransport = rh.a_2.a_3.a
            val builder = uh.a_2.a_3(jsonFactory, httpTransport, credential)
            builder.f = context.getString(R.string.app_name)
            val driveService = uh.a_2(builder)

            val googleDriveManager = GoogleDriverManager(context, driveService)
            viewModel.googleDriverManager = googleDriveManager
        }
    }.also {
        if (it.isSuccess) {
            onComplete.invoke()
        }
        it.onFailure { AppLogger.error(it.stackTraceToString()) }
    }
}
