package androidx.window.layout;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface u_2 {
   void a(@NotNull Activity activity, @NotNull k3.d_2 executor, @NotNull androidx.fragment.app.a0_2 callback);

   /**
    * Takes a listener of y_2 values alone, with no activity or executor.
    */
   void b(@NotNull h2.a_2<y_2> callback);
}
