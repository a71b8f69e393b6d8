/*
 * One-method contract with no arguments, its type parameter bounded by a2_2.
 */
package io.realm;

public interface h2_2<T extends a2_2> {
    void a();
}
