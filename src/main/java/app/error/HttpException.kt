/*
 * Subtype of BaseAppException; its message always starts with " : " followed by the argument.
 */
package app.error

class HttpException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
