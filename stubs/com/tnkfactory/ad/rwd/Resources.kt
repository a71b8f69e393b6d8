// Stand-in for the TNK SDK's text resources.
package com.tnkfactory.ad.rwd

import java.text.NumberFormat

class Resources {
    val offerwall_title = "무료 포인트 받기"
    val hide_app_message = "{0} 광고를 숨길까요?"
    val hide_app_confirm = "숨기기"
    val hide_app_cancel = "모두 보이기"
    val cancel = "취소"
    val confirm = "확인"
    val no_ad = "참여할 수 있는 광고가 없습니다."
    val no_service = "광고 서비스에 연결할 수 없습니다."

    fun formatCurrency(amount: Long): String = NumberFormat.getNumberInstance().format(amount)

    companion object {
        private val resources = Resources()

        @JvmStatic
        fun getResources(): Resources = resources
    }
}
