// Stands in for Play Integrity (not served here): the component builder, which takes the application context.
package bh;

import android.content.Context;

public final class h_2 {
    public Context a;
}
