/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to that function.
 * Equality and hashing follow the wrapped function rather than the wrapper instance.
 */
package medicalrecord

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(data: T) {
        this.function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes an equal function delegate counts as equal, not only
        // FunctionObserver instances.
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
