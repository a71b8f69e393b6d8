// Stands in for Google Drive's client library here: a client request under its minified name.
package lh;

import java.io.IOException;

public abstract class c_2<T> {
    /** Runs the request and gives its parsed answer. */
    public abstract T g() throws IOException;
}
