package mydata.writer

/** The MyData store the backup collects from and restores into; BackupManager takes it as RealmWriter. */
typealias MyDataBackupDao = mydata.realm.RealmWriter
