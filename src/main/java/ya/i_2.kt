package ya

import android.app.Application
import com.facebook.react.ReactNativeHost

/**
 * The React Native package list that the RN build generates for the app (PackageList), under the
 * name the minified build gave it: made for a host ([b]) or for an application ([a]).
 */
class i_2 private constructor(@JvmField val b: ReactNativeHost?, private val application: Application?) {
    constructor(host: ReactNativeHost) : this(host, null)

    constructor(application: Application) : this(null, application)

    /** The application the list was made for; null when it was made for a host. */
    val a: Application
        get() = application!!
}
