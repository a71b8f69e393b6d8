/*
 * Builds a ToggleOptions from the unboxed value, so a null Boolean throws NullPointerException.
 */
package app.bridge;

import app.toggle.ToggleOptions;

public final class BooleanWrapper {
  public BooleanWrapper(Boolean value) {
    new ToggleOptions(value.booleanValue());
  }
}
