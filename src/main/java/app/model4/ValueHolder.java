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

  /** The value under the name the reports' readers give it: the time of the last sync. */
  public final Instant getTimestamp() {
    return this.value;
  }
}
