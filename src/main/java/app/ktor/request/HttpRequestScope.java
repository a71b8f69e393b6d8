package app.ktor.request;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

/**
 * A request with its URL, method, attributes and coroutine context.
 */
public interface HttpRequestScope extends HttpMessage, CoroutineScope {

  /**
   * Request URL.
   */
  @NotNull Url getUrl();

  /**
   * Request method.
   */
  @NotNull HttpMethod getMethod();

  /**
   * Coroutine context of the request.
   */
  @Override
  @NotNull CoroutineContext getCoroutineContext();

  /**
   * Request attributes.
   */
  @NotNull io.ktor.util.Attributes getAttributes();
}
