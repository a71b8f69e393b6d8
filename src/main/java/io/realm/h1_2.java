/*
 * Generic one-method contract; its method a accepts any Object, not T.
 */
package io.realm;

public interface h1_2<T> {
    void a(Object t);
}
