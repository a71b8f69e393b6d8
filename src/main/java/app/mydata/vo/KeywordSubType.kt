/*
 * Keyword sub-types with display labels; Unknown and Etc share the same label.
 */
package app.mydata.vo

enum class KeywordSubType(val label: String) {
    Unknown("기타"),
    Etc("기타"),
    Search("검색"),
    Watch("시청"),
    Visit("방문"),
    Inquiry("조회"),
    ;

    companion object {

    }
}
