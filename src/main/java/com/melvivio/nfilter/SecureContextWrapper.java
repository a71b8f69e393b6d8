/*
 * Context wrapper that routes every getSystemService result through
 * SecurityHelper.wrapSystemService with its secureServices flag. When wrapApplication is set,
 * getApplicationContext returns a new wrapper around the application context instead of the
 * context itself. The shorter constructors default both flags to false.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.content.ContextWrapper;

import com.melvivio.nfilter.util.SecurityHelper;

public class SecureContextWrapper extends ContextWrapper {
    public final boolean wrapApplication;
    public final boolean secureServices;

    public SecureContextWrapper(Context context) {
        this(context, false);
    }

    public SecureContextWrapper(Context context, boolean wrapApplication) {
        this(context, wrapApplication, false);
    }

    public SecureContextWrapper(Context context, boolean wrapApplication, boolean secureServices) {
        super(context);
        this.wrapApplication = wrapApplication;
        this.secureServices = secureServices;
    }

    @Override
    public final Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        // The wrapper built here has wrapApplication true but secureServices false, so services
        // obtained from it pass false to wrapSystemService.
        return wrapApplication ? new SecureContextWrapper(applicationContext, true) : applicationContext;
    }

    @Override
    public final Object getSystemService(String name) {
        Object systemService = super.getSystemService(name);
        return SecurityHelper.wrapSystemService(secureServices, name, systemService);
    }
}
