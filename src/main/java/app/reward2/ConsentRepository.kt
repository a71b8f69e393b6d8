package app.reward2

import kotlinx.datetime.Instant

/**
 * Builds the query string that selects stored proposals: by id, the active ones only, by purpose,
 * by a date range, and by a white or black list of ids. Every argument may be left out.
 */
interface ConsentRepository {
    fun buildQuery(
        id: String = "",
        singleOrCategory: Boolean = false,
        purposes: List<Int> = emptyList(),
        notBefore: Instant? = null,
        notAfter: Instant? = null,
        whiteList: List<String> = emptyList(),
        blackList: List<String> = emptyList(),
    ): String
}
