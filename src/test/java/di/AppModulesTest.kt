package di

import android.app.Application
import app.di2.modules
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreProvider

/** The gathered module list, started over the application context: every definition resolves. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModulesTest {
    @After fun stop() = stopKoin()

    @Test fun everyDefinitionResolves() {
        AndroidKeyStoreProvider.install()
        stopKoin() // the stores' tests leave their own key store graph started
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(modules)
        }.koin
        val failed = modules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }
                .exceptionOrNull()?.let { "$definition: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
