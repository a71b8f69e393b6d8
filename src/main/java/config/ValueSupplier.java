package config;

/**
 * Hands out one configuration value.
 */
public interface ValueSupplier {
    Object get();
}
