package app.ktor.request;

import org.jetbrains.annotations.NotNull;

/**
 * Attribute of the body type of request body.
 */
public final class BodyTypeAttributes {

  /**
   * Created once at class load, so all requests share this one key.
   */
  public static final @NotNull io.ktor.util.AttributeKey<io.ktor.util.reflect.TypeInfo> bodyTypeKey =
          new io.ktor.util.AttributeKey<io.ktor.util.reflect.TypeInfo>("BodyTypeAttributeKey");
}
