package mydata.writer

/** The MyData store's writer, under the name the backup module binds it by. */
typealias MyDataBackupDao = mydata.realm.RealmWriter
