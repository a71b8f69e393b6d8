/*
 * Subtype of BaseAppException that prefixes its message with " : " and forwards cause and detail.
 */
package app.error

class InventoryException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
