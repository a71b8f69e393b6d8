/*
 * Contract for lending objects with acquire and taking them back with release; closable.
 */
package app.buffer;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface ObjectPool<T> extends Closeable {
   @NotNull
   T acquire();

   void release(@NotNull T item);
}
