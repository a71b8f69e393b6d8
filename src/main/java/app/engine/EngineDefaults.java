/*
 * Empty public class with no members; being non-final, it permits subclasses.
 */
package app.engine;

public class EngineDefaults {}
