package stream;

import java.io.IOException;

/**
 * A stream whose content does not read as a value.
 */
public class MalformedStreamException extends IOException {
    public MalformedStreamException(String message) {
        super(message);
    }
}
