package app.tasks

/** A task whose end a listener or continuation is told of. */
interface TaskHandle

/** Told when a task is done. */
interface CompletionListener {
    fun onComplete(task: TaskHandle)
}

/** Makes the next result from a finished task. */
interface TaskContinuation {
    fun then(task: TaskHandle): Any?
}
