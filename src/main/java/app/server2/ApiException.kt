package app.server2

/**
 * A refused local API request; the route answers with the code and message of its ErrorCode.
 */
class ApiException(val code: ErrorCode) : Exception(code.message)
