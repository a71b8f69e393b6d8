/*
 * Empty abstract base, generic over K and V, declaring no members.
 */
package io.realm;

public abstract class i0_2<K, V> {

}
