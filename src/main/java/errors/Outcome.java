package errors;

public abstract class Outcome<V, E extends Throwable> {
  /**
   * Both accessors return null here, so a null alone does not tell which side is set.
   */
  public V getValue() {
    return null;
  }
  public E getError() {
    return null;
  }
  /** The value, or null on the error side (the name Kotlin callers use). */
  public V getOrNull() {
    return getValue();
  }
}
