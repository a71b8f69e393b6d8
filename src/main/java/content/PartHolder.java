/*
 * Stateless singleton with no members beyond its shared INSTANCE.
 */
package content;

import org.jetbrains.annotations.NotNull;

public final class PartHolder {
    @NotNull
    public static final PartHolder INSTANCE = new PartHolder();
}
