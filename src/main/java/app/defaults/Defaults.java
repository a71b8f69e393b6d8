/*
 * Empty interface whose nested DefaultImpl exposes one shared INSTANCE.
 */
package app.defaults;

import org.jetbrains.annotations.NotNull;

public interface Defaults {

    public static final class DefaultImpl implements Defaults {
        @NotNull
        public static final DefaultImpl INSTANCE = new DefaultImpl();
    }
}
