/*
 * Unchecked exception offering the four usual constructors: no arguments, message, message with
 * cause, and cause alone.
 */
package core;

public final class RuntimeFailure extends RuntimeException {
    public RuntimeFailure() {
        super();
    }

    public RuntimeFailure(String s) {
        super(s);
    }

    public RuntimeFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public RuntimeFailure(Throwable cause) {
        super(cause);
    }
}
