/*
 * Registers one App Center analytics native module with React Native and no view managers. The
 * module is built once in the constructor, from either a boolean or a string start mode, and that
 * same instance is handed back each time React asks for native modules.
 */
package app.appcenter;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.microsoft.appcenter.reactnative.analytics.AppCenterReactNativeAnalyticsModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.facebook.react.ReactPackage;

public final class AppCenterReactPackage implements ReactPackage {

  public final AppCenterReactNativeAnalyticsModule analyticsModule;

  public AppCenterReactPackage(Application application, boolean sdkStartMode) {
    this.analyticsModule = new AppCenterReactNativeAnalyticsModule(application, sdkStartMode);
  }

  public AppCenterReactPackage(Application application, String sdkStartMode) {
    // Only the exact string "ENABLE_IN_JS" gives false. Any other value, including a differently
    // cased one such as "enable_in_js", gives true, and a null string throws NullPointerException
    // here.
    if (sdkStartMode.equals("ENABLE_IN_JS")) {
      this.analyticsModule = new AppCenterReactNativeAnalyticsModule(application, false);
    } else {
      this.analyticsModule = new AppCenterReactNativeAnalyticsModule(application, true);
    }
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    List<NativeModule> nativeModules = new ArrayList<>();

    // The module from the constructor is reused on every call rather than rebuilt.
    nativeModules.add(this.analyticsModule);

    return nativeModules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
