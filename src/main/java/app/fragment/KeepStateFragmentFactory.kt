/*
 * Creates fragments by class name, loading the class through FragmentFactory and building it with
 * its no-argument constructor. Fragments that implement KeepStateHost are kept in a map keyed by
 * class, so later requests for that class return the same instance from this factory. Other
 * fragments are built fresh each time. Any failure while loading or constructing is logged with
 * its stack trace and rethrown unchanged.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.keepstate.KeepStateHost
import com.google.android.gms.internal.measurement.AppLogger

class KeepStateFragmentFactory : FragmentFactory() {

    private val fragmentCache = HashMap<Class<*>, Fragment>()

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val cls = try {
            FragmentFactory.loadFragmentClass(classLoader, className)
        } catch (e: Exception) {
            AppLogger.error(e.stackTraceToString())
            throw e
        }

        try {
            if (fragmentCache.containsKey(cls)) {
                AppLogger.debug("KeepStateFragmentFactory, instantiate(), reused KeepStateFragment fragment : $className, cls : $cls")
                return fragmentCache[cls]!!
            }

            val fragment = cls.getConstructor().newInstance() as Fragment

            if (fragment is KeepStateHost) {
                AppLogger.debug("KeepStateFragmentFactory, instantiate(), new KeepStateFragment fragment : $className, cls : $cls")
                fragmentCache[cls] = fragment
            } else {
                AppLogger.debug("KeepStateFragmentFactory, instantiate(), new Non KeepStateFragment fragment : $className, cls : $cls")
            }

            return fragment
        } catch (e: Exception) {
            AppLogger.error(e.stackTraceToString())
            throw e
        }
    }
}
