/*
 * Adapts a function that takes a nullable Long to a LiveData observer and forwards every change to
 * it. Equality and hashing go by the wrapped function, so two adapters of one function count as
 * the same observer.
 */
package app.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Long?) -> Unit
) : Observer<Long?>, FunctionAdapter {
    override fun onChanged(t: Long?) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val isFunctionTypeValueType =
            other is Observer<*> &&
            other is FunctionAdapter

        return if(isFunctionTypeValueType) function == (other as FunctionAdapter).getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
