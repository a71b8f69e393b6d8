/*
 * Obtains a view model of the given class from a ViewModelStore. A Koin factory builds it with the
 * given scope, qualifier and parameter supplier only when the store holds nothing under the chosen
 * key, so repeated calls share one instance per key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

import org.koin.core.parameter.ParametersHolder

import org.koin.core.qualifier.Qualifier

import kotlin.reflect.KClass

import org.koin.core.scope.Scope

object ViewModelCreator {
    @JvmStatic
    fun <T : ViewModel> create(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        function: Function0<ParametersHolder>?
    ): T {
        val clazz = vmClass.java
        // The factory is created on every call but only used when the store lacks the view model.
        val parametersHolder = KoinViewModelFactory(vmClass, scope, qualifier, function)
        val provider = ViewModelProvider(viewModelStore, parametersHolder, extras)
        // A qualifier's value is used as the key of the stored view model.
        return if (qualifier != null) provider.get(qualifier.value, clazz) else provider.get(clazz)
    }
}
