/*
 * Koin definition that returns the Android Context the Koin application was started with;
 * injection parameters are ignored.
 */
package app.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AndroidContextProvider : Function2<Scope, ParametersHolder, Context> {
    override fun invoke(scope: Scope, params: ParametersHolder): Context {
        return scope.androidContext()
    }
}
