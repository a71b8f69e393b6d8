/*
 * Subtype of BaseAppException; "x" as the message reaches the base as " : x".
 */
package app.error

class JournalException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
