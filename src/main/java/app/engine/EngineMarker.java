/*
 * Empty generic marker interface, used as the map key type in EngineCapabilities.
 */
package app.engine;

public interface EngineMarker<T> {}
