package content

/** Marks a request body that was empty where the asked type takes null. */
object NullBodyMarker
