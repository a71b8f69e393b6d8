// Stands in for Google Drive's client library here: the answer of a file listing.
package vh;

import java.util.List;

public class FileList {
    private final List<a_2> files;

    public FileList(List<a_2> files) {
        this.files = files;
    }

    /** The files listed. */
    public List<a_2> i() {
        return files;
    }
}
