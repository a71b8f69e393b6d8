package app.buffer;

import io.ktor.utils.io.pool.DefaultPool;

/**
 * A pool that keeps up to capacity instances for reuse; create makes a new one when none is free.
 */
public abstract class BasePool<T> extends DefaultPool<T> {
   public BasePool(int capacity) {
      super(capacity);
   }

   public abstract Object create();

   @SuppressWarnings("unchecked")
   @Override
   protected T produceInstance() {
      return (T) create();
   }
}
