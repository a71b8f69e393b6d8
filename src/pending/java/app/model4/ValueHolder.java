package app.model4;

import r30.j_2;

public class ValueHolder {
  /**
   * May be null; hasValue reports whether it is set.
   */
  public j_2 value;

  public final boolean hasValue() {
    return (this.value != null);
  }
}
