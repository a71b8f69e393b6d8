/*
 * Empty generic marker interface declaring only the type parameter R.
 */
package core;

public interface ResultMarker<R> {
}
