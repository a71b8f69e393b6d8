// Stand-in for the finance SDK's (finpong plus) entry object: the app's listener and the access token.
package finpongplus

object FenmetecPlus {
    var fenmetecPlusInterface: FenmetecListener? = null

    var token: String = ""
}
