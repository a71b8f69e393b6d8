// Stand-in for the finance SDK's settings.
package finpongutil

object FenmetecConfig {
    var mode: FenmetecMode = FenmetecMode.DEBUG
}
