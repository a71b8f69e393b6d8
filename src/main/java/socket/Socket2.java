/*
 * Base socket that can be closed or disposed and is tied to a coroutine Job.
 */
package socket;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface Socket2 extends Closeable, DisposableHandle {
    @NotNull
    Job getJob();
}
