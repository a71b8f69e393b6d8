package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A background pool and a main-thread handler made on first use.
 */
public final class DefaultTaskExecutor {
	public final Object lock = new Object();
	public final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(4);
	public volatile Handler mainHandler;

	public static Handler createAsyncHandler(Looper looper) {
		return Handler.createAsync(looper);
	}
}
