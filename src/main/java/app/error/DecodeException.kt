/*
 * Subtype of BaseAppException that forwards cause and detail and prefixes the message with " : ".
 */
package app.error

class DecodeException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
