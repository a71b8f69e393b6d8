/*
 * Unchecked exception offering the four usual constructors: none, message, message with cause,
 * cause alone.
 */
package core;

public final class DataException extends RuntimeException {
    public DataException () {
        super();
    }

    public DataException (String s) {
        super(s);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
