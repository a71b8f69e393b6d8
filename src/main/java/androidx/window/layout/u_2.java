/*
 * Declares registration of a WindowLayoutInfo consumer for an activity on an executor, and a call
 * that takes that consumer back.
 */
package androidx.window.layout;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface u_2 {
   void a(@NotNull Activity activity, @NotNull java.util.concurrent.Executor executor, @NotNull androidx.core.util.Consumer<WindowLayoutInfo> callback);

   void b(@NotNull androidx.core.util.Consumer<WindowLayoutInfo> callback);
}
