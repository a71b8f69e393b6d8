package app.ktor.request;

import org.jetbrains.annotations.NotNull;

/**
 * Attribute of the body type of request body.
 */
public final class BodyTypeAttributes {

  /**
   * Created once at class load, so all requests share this one key.
   */
  public static final @NotNull wo.a_2<fp.a_2> bodyTypeKey =
          new wo.a_2<fp.a_2>("BodyTypeAttributeKey");
}
