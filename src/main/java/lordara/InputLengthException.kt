package lordara

/** The input given to a cipher is shorter than its block. */
class InputLengthException(message: String) : RuntimeException(message)
