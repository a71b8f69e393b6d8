// Stand-in for App Center's React Native analytics module (npm package, not served here): the module, with no analytics sent.
package com.microsoft.appcenter.reactnative.analytics;

import android.app.Application;

import com.facebook.react.bridge.BaseJavaModule;

public class AppCenterReactNativeAnalyticsModule extends BaseJavaModule {
    private final boolean startEnabled;

    public AppCenterReactNativeAnalyticsModule(Application application, boolean startEnabled) {
        this.startEnabled = startEnabled;
    }

    @Override
    public String getName() {
        return "AppCenterReactNativeAnalytics";
    }
}
