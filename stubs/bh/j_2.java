// Stands in for Play Integrity (not served here), under the minified names AttestationService calls: the process-wide component holder.
package bh;

public final class j_2 {
    public static i_2 a;
}
