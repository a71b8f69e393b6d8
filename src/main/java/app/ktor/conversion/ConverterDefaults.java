/*
 * Holds one shared HttpStatusCodeContent that carries status 406 Not Acceptable, created once when
 * the class loads.
 */
package app.ktor.conversion;

import org.jetbrains.annotations.NotNull;

import io.ktor.http.HttpStatusCode;
import io.ktor.server.http.content.HttpStatusCodeContent;

public final class ConverterDefaults {
  public static final @NotNull HttpStatusCodeContent defaultConverter =
          new HttpStatusCodeContent(HttpStatusCode.Companion.getNotAcceptable());
}
