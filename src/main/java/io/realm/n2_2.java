/*
 * Declares a generic interface with one method, a, taking no arguments.
 */
package io.realm;

public interface n2_2<T> {

    void a();
}
