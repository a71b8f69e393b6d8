package status

/** A status message reported to a logging context. */
class StatusEvent(val level: Int, val message: String, val origin: Any?)
