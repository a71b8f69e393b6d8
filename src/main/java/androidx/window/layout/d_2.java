/*
 * Declares per-activity calls and a callback type that receives an activity together with its
 * WindowLayoutInfo.
 */
package androidx.window.layout;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface d_2 {
   void a(@NotNull Activity activity);

   void b(@NotNull a_2 callback);

   void c(@NotNull Activity activity);

   interface a_2 {
      void a(@NotNull Activity activity, @NotNull WindowLayoutInfo layoutInfo);
   }
}
