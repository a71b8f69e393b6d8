package errors

/** A request body that its converter could not turn into the asked type. */
class RequestBodyConversionException(message: String, cause: Throwable) : Exception(message, cause)
