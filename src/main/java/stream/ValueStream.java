package stream;

/**
 * A source of values read one after another.
 */
public interface ValueStream {
    Object nextValue() throws MalformedStreamException;
}
