package app.di4

import app.analytics.CategoryResources
import context.AndroidContexts
import parameters.InstanceContext
import scope.Scope2

/** Single definition: builds [CategoryResources] from the scope's Android context. */
object CategoryResourcesDefinition {
  /**
   * Only the scope's Android context is needed; the instance context is ignored.
   */
  val instance: (Scope2, InstanceContext) -> CategoryResources = { scope, _ ->
      CategoryResources(context = AndroidContexts.androidContext(scope))
  }
}
