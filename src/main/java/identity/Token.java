package identity;

/**
 * A key under which observable identities are kept.
 */
public interface Token {
}
