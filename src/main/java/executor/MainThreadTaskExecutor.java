/*
 * Process-wide singleton that runs work on the Android main thread through a DefaultTaskExecutor
 * delegate. getInstance creates it lazily with double-checked locking. executeOnMain builds the
 * delegate's main-looper handler on first use, then posts each runnable to it.
 */
package executor;

import android.os.Looper;

import androidx.annotation.NonNull;

public final class MainThreadTaskExecutor extends TaskExecutor {
	/**
	 * Volatile so that the unlocked read in getInstance sees a fully built instance.
	 */
	public static volatile MainThreadTaskExecutor instance;

	/**
	 * Executor that hands tasks to the delegate's background executor.
	 */
	@NonNull
	public static final SwitchingExecutor ioExecutor = new SwitchingExecutor(0);

	@NonNull
	public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();

	@NonNull
	public static MainThreadTaskExecutor getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (MainThreadTaskExecutor.class) {
			// Checked again under the lock so that two threads racing past the first check create
			// only one instance.
			if (instance == null) {
				instance = new MainThreadTaskExecutor();
			}
		}
		return instance;
	}

	public final boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	public final void executeOnMain(@NonNull Runnable runnable) {
		DefaultTaskExecutor delegate = this.delegate;
		// The main-thread handler is created lazily under the delegate's lock.
		if (delegate.mainHandler == null) {
			synchronized (delegate.lock) {
				if (delegate.mainHandler == null) {
					delegate.mainHandler = DefaultTaskExecutor.createAsyncHandler(Looper.getMainLooper());
				}
			}
		}
		delegate.mainHandler.post(runnable);
	}

}
