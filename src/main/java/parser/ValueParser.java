package parser;

import stream.MalformedStreamException;
import stream.ValueStream;

/**
 * Reads one value from a stream.
 */
public interface ValueParser {
    Object readValue(ValueStream reader, float timeStamp) throws MalformedStreamException;
}
