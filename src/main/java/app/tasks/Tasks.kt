package app.tasks

/** A task whose end a listener or continuation is told of: Play services' Task. */
typealias TaskHandle = com.google.android.gms.tasks.Task<Void>

/** Told when a task is done. */
typealias CompletionListener = com.google.android.gms.tasks.OnCompleteListener<Void>

/** Makes the next result from a finished task. */
typealias TaskContinuation = com.google.android.gms.tasks.Continuation<Void, Any?>
