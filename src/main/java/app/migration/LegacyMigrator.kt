/*
 * Moves legacy data into the current stores: coupon DTOs become StoreCoupon objects written
 * through the RealmConfig taken from the coupon holder, and question DTOs are converted and passed
 * to the DAO's replaceAll. Each method logs only after its write call returns, so a thrown failure
 * skips the log.
 */
package app.migration

import app.coupon.CouponInfoDto
import app.coupon2.ApiClientHolder
import app.coupon2.CouponListWriter
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.odmpass.feature.model.entity.coupon.StoreCoupon
import servicecenter.dto.QuestionDto
import servicecenter3.ServiceCenterDao
import up.RealmConfig

class LegacyMigrator(
    private val couponDao: ApiClientHolder,
    private val serviceCenterDao: ServiceCenterDao
) {

    suspend fun migrateCoupons(coupons: List<CouponInfoDto>) {
        // Only the transaction id, order number, PIN and image URL are carried over; other
        // StoreCoupon fields keep their defaults.
        val storeCoupons = coupons.map { coupon ->
            StoreCoupon().apply {
                transactionId = coupon.transactionId
                orderNumber = coupon.orderNumber
                pinNumber = coupon.pinNumber
                imageUrl = coupon.couponImageUrl
            }
        } as ArrayList<StoreCoupon>

        val config = couponDao.apiLazy.value as RealmConfig
        config.write(CouponListWriter(storeCoupons))
        AppLogger.debug("migrateCoupon, success, $coupons")
    }

    suspend fun migrateServiceCenters(serviceCenters: List<QuestionDto>) {
        val questions = serviceCenters.map { question ->
            question.toQuestion()
        }
        serviceCenterDao.replaceAll(questions)
        AppLogger.debug("migrateServiceCenter, success, $questions")
    }
}
