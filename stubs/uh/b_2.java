// Stands in for Google Drive's client library here: a Drive request under its minified name.
package uh;

public abstract class b_2<T> extends lh.c_2<T> {
    public String fields;

    /** Names the fields the answer carries. */
    public b_2<T> q(String fields) {
        this.fields = fields;
        return this;
    }
}
