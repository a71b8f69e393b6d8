/*
 * Holds the thread and job indexes that param replies go to, plus data.
 */
package torberio.auth

class TorberioAuthRequest(
    val threadIndex: Int,
    val jobIndex: Int,
    val authType: AuthMethod,
    val data: String,
)
