// Stands in for Google Drive's client library here: the HTTP transport, which carries each request to a folder on this machine.
package oh;

import java.io.File;

public class e_2 {
    /** Where the stand-in Drive keeps its files: the system property myd.drive.dir, else a folder in the temp dir. */
    public final File a;

    public e_2() {
        String dir = System.getProperty("myd.drive.dir");
        this.a = dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "myd-drive");
    }
}
