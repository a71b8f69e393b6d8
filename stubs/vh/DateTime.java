// Stands in for Google Drive's client library here: a point in time of file metadata.
package vh;

public class DateTime {
    /** Milliseconds since the epoch. */
    public final long a;

    public DateTime(long value) {
        this.a = value;
    }

    public long getValue() {
        return a;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochMilli(a).toString();
    }
}
