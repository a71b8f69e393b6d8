package app.backup3

/** The backup store's file steps name BackupManager by its other name. */
typealias BackupRepository = BackupManager
