// Stands in for Realm here: Realm under its minified name, with init(Context) as B.
package io.realm;

import android.content.Context;

public abstract class l1_2 extends BaseRealm {
    static Context applicationContext;

    l1_2(RealmConfiguration configuration) {
        super(configuration, false);
    }

    /** Realm.init(): files go under the context's files directory. */
    public static synchronized void B(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** copyToRealm(). */
    public abstract <E extends RealmModel> E q(E object);
}
