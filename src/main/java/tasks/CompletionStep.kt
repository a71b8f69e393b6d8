package tasks

/** Runs once a task has completed, whatever its result. */
interface CompletionStep {
    fun releaseLatch(task: PendingTask): Any?
}
