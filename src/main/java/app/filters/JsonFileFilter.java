/*
 * Filename filter that accepts only names ending in ".json"; the test is case-sensitive and
 * ignores the directory.
 */
package app.filters;

import java.io.File;
import java.io.FilenameFilter;

public final class JsonFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String filename) {
        return filename.endsWith(".json");
    }
}
