// Stands in for Play Integrity (not served here): a token request (nonce and cloud project number).
package bh;

public final class f_2 {
    public final String nonce;
    public final long cloudProjectNumber;

    public f_2(String nonce, long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }
}
