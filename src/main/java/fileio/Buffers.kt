package fileio

import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer as okioBuffer

/** okio's buffer(), called as a function of the sink. */
fun buffer(sink: Sink): BufferedSink = sink.okioBuffer()

/** okio's buffer(), called as a function of the source. */
fun buffer(source: Source): BufferedSource = source.okioBuffer()
