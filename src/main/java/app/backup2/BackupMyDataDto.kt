/*
 * Serializable snapshot of a user's own data for backup: an optional finance record,
 * service-center and coupon entries, plus three auth lists. Keys missing from input decode to null
 * or empty lists.
 */
package app.backup2

import app.coupon.CouponInfoDto
import app.dto.auth.KeywordAuthDto
import app.dto.auth.BelreVelDto
import app.dto.auth.ShoppingAuthDto
import app.finance.MyDataDto
import kotlinx.serialization.Serializable
import servicecenter.dto.ServiceCenterDto

@Serializable
data class BackupMyDataDto(
    val myData: MyDataDto? = null,
    val keywordAuthList: List<KeywordAuthDto> = emptyList(),
    val belreVelList: List<BelreVelDto> = emptyList(),
    val shoppingAuthList: List<ShoppingAuthDto> = emptyList(),
    val serviceCenter: ServiceCenterDto? = null,
    val storeCoupon: CouponInfoDto? = null,
)
