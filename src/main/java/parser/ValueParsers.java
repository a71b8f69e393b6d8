package parser;

import stream.MalformedStreamException;
import stream.ValueStream;

public final class ValueParsers {
    /** The next value of the stream; the time stamp is not part of it. */
    public static Object parse(ValueStream reader, float timeStamp) throws MalformedStreamException {
        return reader.nextValue();
    }
}
