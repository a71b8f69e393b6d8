package y5;

/**
 * The processing phases of the models.
 */
public final class KeypadConfig {
  public static final int SECOND = 2;
}
