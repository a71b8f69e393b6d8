package app.di3

import org.koin.dsl.module
import torberio.auth.TorberioEngine
import org.koin.core.module.Module

object DiModule {
    val appModule: Module = module {
        // One TorberioEngine instance is shared by everything that injects it.
        single<TorberioEngine> { TorberioEngine() }

    }
}
