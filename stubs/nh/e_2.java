// Stands in for Google Drive's client library here: an upload's content (FileContent) under its minified name.
package nh;

import java.io.File;

public class e_2 {
    public final String a;
    public final File b;

    public e_2(String type, File file) {
        this.a = type;
        this.b = file;
    }
}
