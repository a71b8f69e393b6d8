package config;

/**
 * Supplies the current configuration value.
 */
public interface ConfigSource {
    Object fetchConfig();
}
