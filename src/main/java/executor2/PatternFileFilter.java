/*
 * File filter that accepts a file only when its whole bare name matches the pattern.
 */
package executor2;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file) {
        // matches() needs the full name, so "cpufreq" fails against cpu[0-9]+.
        return pattern.matcher(file.getName())
                .matches();
    }
}
