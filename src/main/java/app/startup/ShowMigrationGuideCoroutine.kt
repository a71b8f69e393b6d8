package app.startup

/**
 * A legacy user (its DID kept, no Besu address yet) is shown the DID migration guide.
 */
suspend fun ShowMigrationGuideCoroutine(viewModel: StartupViewModel) {
    viewModel.launchStartup(StartupStep.GoFullMigration)
}
