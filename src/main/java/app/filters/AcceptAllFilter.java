/*
 * Filename filter that accepts every entry, ignoring both the directory and the name.
 */
package app.filters;

import java.io.File;
import java.io.FilenameFilter;

public final class AcceptAllFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return true;
    }
}
