/*
 * Acts as a ValueParser that passes the stream and timestamp straight to ValueParsers.parse, and
 * as a ConfigSource whose fetchConfig returns the result of the call chain on rc_2.b. DEFAULT and
 * ALTERNATE are two shared instances, and the ConstructorMarker constructor ignores its argument.
 */
package app.license;

import com.google.android.gms.internal.measurement.rc_2;

import java.util.List;

import parser.ValueParser;
import parser.ValueParsers;

import config.ConfigDefaults;
import config.ConfigSource;

import marker.ConstructorMarker;

import stream.MalformedStreamException;
import stream.ValueStream;

public final class Feature implements ValueParser, ConfigSource {
    public static final Feature DEFAULT = new Feature();
    public static final Feature ALTERNATE = new Feature();

    public Feature() {}

    public Feature(ConstructorMarker marker) {}

    @Override
    public Object fetchConfig() {
        List entries = ConfigDefaults.entries;
        return rc_2.b.a().e();
    }

    @Override
    public Object readValue(ValueStream reader, float timeStamp) throws MalformedStreamException {
        return ValueParsers.parse(reader, timeStamp);
    }
}
