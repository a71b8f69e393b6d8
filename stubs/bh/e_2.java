// Stands in for Play Integrity (not served here): the token request's builder.
package bh;

public final class e_2 {
}
