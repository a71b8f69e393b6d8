package app.di4

import app.analytics.CategoryResources
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition: builds [CategoryResources] from the scope's Android context. */
object CategoryResourcesDefinition {
  /**
   * Only the scope's Android context is needed; the instance context is ignored.
   */
  val instance: (Scope, ParametersHolder) -> CategoryResources = { scope, _ ->
      CategoryResources(context = scope.androidContext())
  }
}
