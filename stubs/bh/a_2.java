// Stands in for Play Integrity (not served here): the integrity manager. With no Play Integrity service on this machine every token request fails.
package bh;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public Task<d_2> a(f_2 request) {
        return Tasks.forException(new IllegalStateException("Play Integrity is not available on " + context.getPackageName()));
    }
}
