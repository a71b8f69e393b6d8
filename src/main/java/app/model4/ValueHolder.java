package app.model4;

import kotlinx.datetime.Instant;

public class ValueHolder {
  /**
   * May be null; hasValue reports whether it is set.
   */
  public Instant value;

  public final boolean hasValue() {
    return (this.value != null);
  }
}
