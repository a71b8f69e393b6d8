// Stand-in for the TNK SDK's TnkCpsSearchResultHeader: the row naming the keyword and how many ads matched.
package com.tnkfactory.ad.basic

class TnkCpsSearchResultHeader : TextItem() {
    override var text = ""

    fun setKeyword(keyword: String, count: Int) {
        text = "'$keyword' 검색 결과 ${count}건"
        onChanged?.invoke()
    }
}
