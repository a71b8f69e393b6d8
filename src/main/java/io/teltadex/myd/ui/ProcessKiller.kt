/*
 * Callable object that kills the current process by its own PID.
 */
package io.teltadex.myd.ui

import android.os.Process

object ProcessKiller : () -> Unit {
  override fun invoke() {
    Process.killProcess(Process.myPid())
  }
}
