package mydata.writer

import app.coupon.CouponInfoDto
import app.realm.RealmSetup
import database.QueryHelper
import io.teltadex.odmpass.feature.model.entity.coupon.StoreCoupon

class StoreCouponMapper {

    /**
     * The config is read once, on first access, and then reused for every later query.
     */
    private val couponHolder = lazy {
        RealmSetup.realmConfig.value
    }

    /** The feature store, which the backup reads and restores the service centre and coupon in. */
    val realm get() = couponHolder.value

    // Reads the first stored coupon, if any, and maps it to a DTO.
    fun toStoreCoupon(): CouponInfoDto? = (QueryHelper.query(
        arrayOf<Any?>(), 0, couponHolder.value, StoreCoupon::class, "TRUEPREDICATE"
    ) as StoreCoupon?)?.run {
        // A null query result gives null. A null transactionId becomes an empty string, while the
        // other fields keep their nulls.
        CouponInfoDto().copy(
            transactionId = transactionId ?: "",
            orderNumber = orderNumber,
            pinNumber = pinNumber,
            couponImageUrl = imageUrl
        )
    }
}
