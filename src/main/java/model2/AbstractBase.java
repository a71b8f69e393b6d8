package model2;

/**
 * Base of the model placeholders.
 */
public abstract class AbstractBase {
}
