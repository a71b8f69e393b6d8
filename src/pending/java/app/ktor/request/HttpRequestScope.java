package app.ktor.request;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import un.b0_2;
import un.e0_2;
import un.f1_2;

/**
 * A request with its URL, method, attributes and coroutine context.
 */
public interface HttpRequestScope extends b0_2, CoroutineScope {

  /**
   * Request URL.
   */
  @NotNull f1_2 getUrl();

  /**
   * Request method.
   */
  @NotNull e0_2 getMethod();

  /**
   * Coroutine context of the request.
   */
  @Override
  @NotNull CoroutineContext e();

  /**
   * Request attributes.
   */
  @NotNull wo.b_2 getAttributes();
}
