/*
 * Wraps a fetch of a ProposalVo list as an Outcome, where Success exposes the list through
 * getValue and Failure exposes the ConnectionException through getError.
 */
package app.reward2

import errors.Outcome
import net.ellazo.ConnectionException
import proposal3.ProposalVo

sealed class Result2 : Outcome<List<ProposalVo>, ConnectionException>() {
    data class Success(val data: List<ProposalVo>) : Result2() {
        override fun getValue(): List<ProposalVo> = data
    }

    data class Failure(val exception: ConnectionException) : Result2() {
        override fun getError(): ConnectionException = exception
    }

    companion object
}
