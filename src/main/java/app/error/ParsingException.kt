/*
 * Subtype of BaseAppException; the message defaults to empty, so the base stores " : ".
 */
package app.error

class ParsingException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
