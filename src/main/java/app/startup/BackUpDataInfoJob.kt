/*
 * Asks the view model's drive manager for backup files in "appDataFolder". A file found sets
 * backUpFileInfo and sets loadingState to true, while no file or a failure sets loadingState to
 * false.
 */
package app.startup

class BackUpDataInfoJob(private val viewModel: RestoreViewModel) {
    suspend fun getBackUpDataInfo() {
        viewModel.googleDriverManager.accessBackUpFiles("appDataFolder").let { result ->
            if (result.isSuccess) {
                result.getOrNull()?.let { fileInfo ->
                    viewModel.backUpFileInfo = fileInfo
                    viewModel.loadingState.value = true
                } ?: run {
                    viewModel.loadingState.value = false
                }
            }
            result.exceptionOrNull()?.let {
                viewModel.loadingState.value = false
            }
        }
    }
}
