/*
 * Value holder that also reports whether its value has been initialized.
 */
package core;

public interface LazyValue<T> {
    T getValue();

    boolean isInitialized();
}
