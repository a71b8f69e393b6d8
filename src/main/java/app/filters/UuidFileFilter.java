/*
 * Accepts names that begin with the canonical string form of the given UUID and end with the given
 * suffix, so a name like the UUID followed by ".json" passes; both tests must hold.
 */
package app.filters;

import java.io.File;
import java.io.FilenameFilter;
import java.util.UUID;

public final class UuidFileFilter implements FilenameFilter {
    public final UUID uuid;
    public final String suffix;

    public UuidFileFilter(UUID uuid, String suffix) {
        this.uuid = uuid;
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File file, String filename) {
        return filename.startsWith(this.uuid.toString()) && filename.endsWith(this.suffix);
    }
}
