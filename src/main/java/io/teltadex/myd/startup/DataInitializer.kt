package io.teltadex.myd.startup

import android.content.Context
import androidx.startup.Initializer

/**
 * Startup runs LibInitializer before this; create() itself adds nothing.
 */
class DataInitializer : Initializer<Unit> {
  override fun dependencies(): List<Class<out Initializer<*>>> =
      listOf(LibInitializer::class.java)

  // Nothing to set up here; it only makes LibInitializer run first.
  override fun create(context: Context) {
  }
}
