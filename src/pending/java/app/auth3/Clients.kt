/*
 * Holds three lazily built API clients. Each one is created by NetworkFactory from an https base
 * URL on an AuthConfig host and a builder preloaded with interceptors. The auth and full clients
 * use the same host and the same first three interceptors, and the full client adds one more at
 * the end. The token client uses the other host and leaves out the local refresh and scope
 * interceptors.
 */
package app.auth3

import okhttp3.OkHttpClient

internal object Clients {
  val authApiClient =
    lazy {
      val baseUrl = "https://${lk.AuthConfig.hosts.a()}"
      ok.NetworkFactory.createClient(
        baseUrl,
        OkHttpClient.Builder().apply {
          // OkHttp runs interceptors in the order they are added, so each later one sits inside
          // the earlier ones and sees the response first.
          addInterceptor(ok.NetworkFactory.tokenApiClient.value)
          addInterceptor(app.auth3.Clients.tokenRefreshInterceptor.value)
          addInterceptor(app.auth3.Clients.scopeInterceptor.value)
        },
      )
    }

  val fullApiClient =
    lazy {
      val baseUrl = "https://${lk.AuthConfig.hosts.a()}"
      ok.NetworkFactory.createClient(
        baseUrl,
        OkHttpClient.Builder().apply {
          addInterceptor(ok.NetworkFactory.tokenApiClient.value)
          addInterceptor(app.auth3.Clients.tokenRefreshInterceptor.value)
          addInterceptor(app.auth3.Clients.scopeInterceptor.value)
          addInterceptor(ok.NetworkFactory.tokenRefreshInterceptorOkHttp.value)
        },
      )
    }

  val tokenApiClient =
    lazy {
      val baseUrl = "https://${lk.AuthConfig.hosts.b()}"
      ok.NetworkFactory.createClient(
        baseUrl,
        OkHttpClient.Builder().apply {
          addInterceptor(ok.NetworkFactory.tokenApiClient.value)
          addInterceptor(ok.NetworkFactory.tokenRefreshInterceptorOkHttp.value)
        },
      )
    }

  /**
   * Lazy singletons, so every client shares one interceptor instance and therefore the same
   * synchronized lock in TokenRefreshInterceptor.
   */
  private val tokenRefreshInterceptor = lazy { app.auth3.TokenRefreshInterceptor() }

  private val scopeInterceptor = lazy { app.auth3.InsufficientScopeInterceptor() }
}
