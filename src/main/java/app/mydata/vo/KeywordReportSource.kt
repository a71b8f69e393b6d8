/*
 * Keyword report sources, each with a fixed integer code from 0 to 2.
 */
package app.mydata.vo

enum class KeywordReportSource(val code: Int) {
    Google(0),
    YouTube(1),
    YouTubeMusic(2)
    ;

    companion object {

    }
}
