package executor;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that either hands tasks to the shared background executor
 * (mode 0) or runs them directly on the calling thread.
 */
public final class SwitchingExecutor implements Executor {

	public final int mode;

	public SwitchingExecutor(int mode) {
		this.mode = mode;
	}

	@Override
	public final void execute(Runnable runnable) {
		switch(mode) {
			case 0:
				MainThreadTaskExecutor.getInstance().delegate.backgroundExecutor.execute(runnable);
				return;
			// Any nonzero mode runs the task synchronously, so execute returns after it finishes
			// and its exceptions reach the caller.
			default:
				runnable.run();
				return;
		}
	}

}
