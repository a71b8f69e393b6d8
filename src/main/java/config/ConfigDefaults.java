package config;

import java.util.Collections;
import java.util.List;

/**
 * The configuration entries in force before any is set: none.
 */
public final class ConfigDefaults {
    public static final List entries = Collections.emptyList();
}
