package app.viewmodel

import androidx.lifecycle.c1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.g1_2

import extras.ViewModelExtras

import factory.InjectedViewModelFactory

import jvmclass.JavaClassMapper

import qualifier.Qualifier

import reflect.KClassRef

import scope.Scope2

object ViewModelCreator {
    @JvmStatic
    fun create(
        vmClass: KClassRef<Any>,
        viewModelStore: g1_2,
        extras: ViewModelExtras,
        qualifier: Qualifier?,
        scope: Scope2,
        function: Function0<*>?
    ): c1_2 {
        // The view model store is keyed by Java class, so the Kotlin class reference is mapped to
        // its Java class first.
        val clazz = JavaClassMapper.javaClassOf(vmClass)
        // The factory carries the scope, qualifier and parameter function that are used to build
        // the view model.
        val parametersHolder = InjectedViewModelFactory(vmClass, scope, qualifier, function)
        val provider = f1_2(viewModelStore, parametersHolder, extras)
        // A qualifier's value is used as the key of the stored view model.
        return if (qualifier != null) provider.b(clazz, qualifier.value) else provider.a(clazz)
    }
}
