package lordara

/** The output buffer given to a cipher is shorter than its block. */
class OutputLengthException(message: String) : RuntimeException(message)
