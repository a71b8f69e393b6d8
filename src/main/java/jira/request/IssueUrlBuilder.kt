/*
 * Points the first URL builder's path at the issue endpoint for issueKey; the second builder is
 * unused.
 */
package jira.request

import io.ktor.http.path as d
import io.ktor.http.URLBuilder as u0_2

class IssueUrlBuilder(private val issueKey: String) : (u0_2, u0_2) -> Unit {
  override fun invoke(url: u0_2, ignored: u0_2) {
    url.d("rest/api/2/issue/$issueKey")
  }
}
