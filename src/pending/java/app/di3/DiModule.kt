package app.di3

import app.util.CommonUtils
import torberio.auth.TorberioEngine
import org.koin.core.module.Module

object DiModule {
    val appModule: Module = CommonUtils.buildModule {
        // One TorberioEngine instance is shared by everything that injects it.
        single<TorberioEngine> { TorberioEngine() }

    }
}
