/*
 * Exposes the scraping bridge's control, data and event-emitter modules to React Native and
 * supplies no view managers. React Native calls createNativeModules with the application context,
 * and every call creates new module instances bound to that context.
 */
package app.zenvolio

import android.util.Log
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.uimanager.ViewManager
import io.teltadex.myd.scraping.bridge.ControlModule
import io.teltadex.myd.scraping.bridge.DataModule
import io.teltadex.myd.scraping.bridge.EventEmitterModule
import com.facebook.react.ReactPackage

class ScrapingReactPackage  : ReactPackage {
  //Modules
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        Log.i("ScrapingReactPackage", "createNativeModules called!")
        return listOf<ReactContextBaseJavaModule>(
              ControlModule(reactContext),
              DataModule(reactContext),
              EventEmitterModule(reactContext)
            )
    }

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*,*>> {
    // Contributes no native UI components.
    return emptyList()
  }

  companion object
}
