/*
 * Unchecked exception offering the four usual constructors: no arguments, message, message with
 * cause, and cause alone.
 */
package core;

public final class StateException extends RuntimeException {
    public StateException() {
        super();
    }

    public StateException(String s) {
        super(s);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }

    public StateException(Throwable cause) {
        super(cause);
    }
}
