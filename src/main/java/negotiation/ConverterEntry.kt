package negotiation

import http.MediaType
import serialization.ContentConverter

/** A converter registered for the bodies of one media type. */
class ConverterEntry(val contentType: MediaType, val converter: ContentConverter)
