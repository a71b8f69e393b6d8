// Stand-in for the finance SDK's run mode.
package finpongutil

enum class FenmetecMode {
    DEBUG,
    RELEASE,
}
