/*
 * Declares an empty final class that has no fields or methods.
 */
package io.realm;

public final class n1_2 {
}
