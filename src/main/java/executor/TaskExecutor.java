package executor;

/**
 * Runs tasks on the main thread or in the background.
 */
public abstract class TaskExecutor {
}
