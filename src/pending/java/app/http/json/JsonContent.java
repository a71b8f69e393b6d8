package app.http.json;

import static java.util.Objects.requireNonNull;

import java.io.IOException;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qh.b_2;

/**
 * HTTP content that serializes an object as JSON, optionally wrapped in an object
 * under a single key.
 */
public final class JsonContent extends nh.a_2 {

  /** JSON factory. */
  public final b_2 jsonFactory;

  /** Content Object to serialize. */
  public final @NotNull Object content;

  /** Name of the data wrapper key or {@code null} for none. */
  public @Nullable String wrapperName;

  /**
   * @param jsonFactory JSON factory
   * @param content     content Object to serialize
   */
  public JsonContent(b_2 jsonFactory, @NotNull Object content) {
    // The content type is fixed at construction and always declares UTF-8 JSON.
    super("application/json; charset=UTF-8");
    this.jsonFactory = requireNonNull(jsonFactory);
    // The constructor throws NullPointerException at once if the factory or the content is null.
    this.content = requireNonNull(content);
  }

  @Override
  public final void writeTo(OutputStream out) throws IOException {
    b();
    rh.b_2 generator = jsonFactory.a(out);

    // With wrapperName "data", the output is {"data": <content>}. The field is read twice, so it
    // must not change during a write.
    if (wrapperName != null) {
      generator.n(); // start wrapper
      generator.e(wrapperName); // name of wrapper
    }

    generator.a(content, false); // serialize content

    if (wrapperName != null) {
      generator.d(); // end wrapper
    }
    generator.q();
  }
}
