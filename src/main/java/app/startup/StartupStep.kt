package app.startup

/**
 * The steps of the startup. StartupViewModel publishes each on migrationFlow: the first five are run
 * by MonitorStartupCoroutine, the others route SplashFragment.
 */
enum class StartupStep {
    GetTicketIssueCount,
    RefreshDataMarketProposals,
    ShowMigrationGuide,
    SendUserInfo,
    CheckScreenLockStatus,
    GoFullMigration,
    GoPartialMigration,
    GoWebView_common_method,
    GoWebView_signup,
    GoScreenLock,
    Complete,
}
