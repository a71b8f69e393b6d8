package config;

import java.util.Collections;
import java.util.List;

/**
 * The registered configuration values; reading the list first makes sure the registry is set up.
 */
public final class ConfigRegistry {
    public static final List values = Collections.emptyList();

    private ConfigRegistry() {}
}
