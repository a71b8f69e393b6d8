// Stand-in for the TNK SDK's TnkCpsSearchNotExist: the row saying a CPS search found nothing.
package com.tnkfactory.ad.basic

class TnkCpsSearchNotExist(keyword: String) : TextItem() {
    override val text = "'$keyword' 검색 결과가 없습니다."
}
