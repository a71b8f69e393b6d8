/*
 * Adapts a no-argument Boolean function to the splash screen's keep-on-screen condition. The
 * function is called each time the condition is checked, and it is exposed as the delegate so that
 * equality follows the wrapped function.
 */
package app.ui.main

import androidx.core.splashscreen.SplashScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter

internal class BooleanFunctionWrapper(
    private val function: Function0<Boolean>
) : SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    override fun shouldKeepOnScreen(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val isFunctionTypeValueType =
            other is SplashScreen.KeepOnScreenCondition &&
            other is FunctionAdapter

        // Equal only to another keep-on-screen adapter whose delegate equals this function.
        // hashCode uses the same function, so the two stay consistent.
        return if(isFunctionTypeValueType) function == (other as FunctionAdapter).getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
