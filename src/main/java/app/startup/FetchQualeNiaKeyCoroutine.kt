/*
 * Delegates to the startup use case to fetch the QualeNia public key.
 */
package app.startup

suspend fun FetchQualeNiaKeyCoroutine(viewModel: StartupViewModel) {
    viewModel.startupUsecase.fetchQualeNiaPublicKey()
}
