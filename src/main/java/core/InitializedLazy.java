/*
 * LazyValue that already holds its value: getValue returns what the constructor received,
 * isInitialized is always true, and toString prints the value or "null".
 */
package core;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class InitializedLazy<T> implements LazyValue<T>, Serializable {
    public final T value;

    public InitializedLazy(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @NotNull
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
