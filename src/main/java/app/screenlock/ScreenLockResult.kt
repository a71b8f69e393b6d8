/*
 * Wraps the Boolean outcome of a screen-lock operation as either Success, holding the value, or
 * Error, holding a FailureException.
 */
package app.screenlock

import errors.FailureException
import errors.Outcome

sealed class ScreenLockResult : Outcome<Boolean, FailureException>() {
  companion object {
    /**
     * Only accepts ScreenLockException, though Error itself takes any FailureException.
     */
    fun createError(exception: ScreenLockException) = Error(exception)
  }

  data class Success(private val data: Boolean) : ScreenLockResult() {

    override fun getValue(): Boolean = data
  }

  data class Error(private val exception: FailureException) : ScreenLockResult() {

    override fun getError(): FailureException = exception
  }
}
