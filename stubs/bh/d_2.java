// Stands in for Play Integrity (not served here): a token response.
package bh;

public final class d_2 {
    private final String token;

    public d_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
