// Stands in for Play Integrity (not served here): the component, whose provider hands out the integrity manager.
package bh;

import android.content.Context;

public final class i_2 {
    public final Provider a;

    public i_2(Context context) {
        a = new Provider(new a_2(context));
    }

    public static final class Provider {
        private final a_2 manager;

        Provider(a_2 manager) {
            this.manager = manager;
        }

        public Object a() {
            return manager;
        }
    }
}
