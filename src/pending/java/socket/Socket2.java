package socket;

import f30.a1_2;
import f30.x1_2;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

/**
 * A closeable socket that also exposes its job, declared non-null.
 */
public interface Socket2 extends Closeable, a1_2 {
    @NotNull
    x1_2 getJob();
}
