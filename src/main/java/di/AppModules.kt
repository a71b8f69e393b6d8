package di

import app.di2.modules
import app.di4.AppModule
import org.koin.core.module.Module

/** Every Koin module the app declares, as MyDApplication starts them: the service graph and the screens'. */
val appModules: List<Module> = modules + AppModule
