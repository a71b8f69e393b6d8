/*
 * Records, at construction, the calling thread's Looper and whether that thread's name starts with
 * "IntentService[".
 */
package app.realm.util;

import android.os.Looper;

public final class IntentServiceLooperCheck implements io.realm.internal.a_2 {
  public final boolean isIntentService;
  /**
   * Looper.myLooper() returns null on a thread that has no prepared Looper.
   */
  public final Looper looper = Looper.myLooper();

  public IntentServiceLooperCheck() {
    // IntentService worker threads are named "IntentService[...]"
    String name = Thread.currentThread().getName();
    this.isIntentService = name != null && name.startsWith("IntentService[");
  }

}
