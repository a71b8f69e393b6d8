package tasks

/** A task whose outcome is handed on when it ends: Play services' Task. */
typealias PendingTask = com.google.android.gms.tasks.Task<*>
