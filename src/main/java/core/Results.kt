@file:JvmName("Results")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package core

/**
 * For the Java continuations (Java can't box kotlin.Result): boxes the bare value that a finished
 * `suspend fun …: Result<T>` hands back (its value, or its failure) into the Result its caller
 * expects.
 */
fun box(value: Any?): Any = Result<Any?>(value)
