/*
 * NullPointerException subtype with no-argument and message-only constructors.
 */
package core;

public final class NullStateException extends NullPointerException {
    public NullStateException() {
        super();
    }

    public NullStateException(String s) {
        super(s);
    }
}
