/*
 * Holds the shopping report screen's state. searchOrders loads every stored order, keeps those in
 * the day range and chosen malls, stores them in shoppingOrders and publishes list rows through
 * itemsLive. The mall list is built once at construction, and the last members expose the base
 * date-range state under other names.
 */
package io.teltadex.myd.ui.report.shopping

import androidx.lifecycle.MutableLiveData
import app.datepicker.DateRangeViewModel
import kotlinx.datetime.TimeZone
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.toLocalDateTime
import io.teltadex.myd.ui.report.shopping.ShoppingFragment.DataItem
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import query.QueryBuilder
import app.analytics.CategoryResources
import app.mydata.vo.ShoppingOrderVo
import app.shopping.sync.MapToListConverter
import shoppingservice.ShoppingOrderComparator
import app.usecase.DataServices
import app.common.util.DateDuration

class ShoppingReportViewModel(
    val myDataReportUsecase: DataServices,
    myDataResourceManager: CategoryResources,
) : DateRangeViewModel() {

    var shoppingOrders: List<ShoppingOrderVo> = emptyList()
    val mallCountLive = MutableLiveData<Int>()
    val orderCountLive = MutableLiveData<Int>()
    val itemsLive = MutableLiveData<List<DataItem>>()
    val fromDateLive = MutableLiveData(firstOfCurrentMonth)
    val toDateLive = MutableLiveData(ReportPeriod.defaultPeriod().end)

    /**
     * Read when the view model is constructed, so it lists the connected malls of that moment,
     * ordered by MapToListConverter.
     */
    val mallNames: ArrayList<String> = ArrayList<String>(
            myDataReportUsecase.shoppingDataService.repository
                    .loadShoppings().filter { it.isConnected }
                    .sortedWith(MapToListConverter())
                    .map { it.shoppingMallCode }
        )
    /**
     * A separate copy, so later changes to mallNames do not show here.
     */
    var mallNameList: List<String> = mallNames.toList()


    fun searchOrders(
        shoppingMallCodes: List<String>,
        from: Timestamp,
        to: Timestamp,
    ) {

        val realmConfig = myDataReportUsecase.shoppingDataService.repository.shoppingDao.realm
        // TRUEPREDICATE does not narrow the query, so every stored order is converted and
        // filtering happens in memory.
        val orders = QueryBuilder.query(arrayOf<Any>(), 0, realmConfig, ShoppingOrder::class, "TRUEPREDICATE").map { ShoppingOrderVo.fromEntity(it) }
        // Keep orders whose order day lies between the from and to days, then those of the selected malls
        val list = orders.sortedWith(ShoppingOrderComparator())
                           .filter {
                                       // Orders without an orderDate fail this filter through the
                                       // ?: false.
                                       it.orderDate?.let {
                                               // Days are taken in the device's current time zone
                                               // and both bounds are inclusive. So from and to on
                                               // the same day keep all of that day's orders.
                                               val rangeStart = from.toLocalDateTime(TimeZone.currentSystemDefault()).date
                                               val eachDay = it.toLocalDateTime(TimeZone.currentSystemDefault()).date
                                               val rangeEnd = to.toLocalDateTime(TimeZone.currentSystemDefault()).date
                                               eachDay >= rangeStart && eachDay <= rangeEnd
                                       } ?: false
                           }.filter {
                                       shoppingMallCodes.contains(it.shoppingMallCode)
                           }

        shoppingOrders = list

        // An empty result still yields Top followed by NoData.
        val items = if (shoppingOrders.isEmpty()) {
            listOf(DataItem.Top, DataItem.NoData)
        } else {
            ArrayList<DataItem>().let {

                it.add(DataItem.Top)

                // groupBy keeps first-appearance order, so day groups follow the
                // ShoppingOrderComparator sort applied before filtering.
                shoppingOrders.groupBy {
                    it.orderDate?.toLocalDateTime(TimeZone.currentSystemDefault())?.date
                }.forEach { (_, cards) ->
                    val sum = cards.sumBy { it.paymentAmount }
                    // The header carries the first order's timestamp and the day's summed
                    // paymentAmount; for example, payments 1000 and 2500 give 3500.
                    cards.first().orderDate?.let { date ->
                        it.add(DataItem.Header(date, sum))
                    }
                    // Each order adds one Data row per product, tagged with its mall code, then a
                    // Total row with its payment and shipping cost.
                    cards.forEach { shoppingOrderVo ->
                        val shoppingMallCode = shoppingOrderVo.shoppingMallCode
                        val datas = shoppingOrderVo.products.map { product ->
                            DataItem.Data(product, shoppingMallCode)
                        }
                        it.addAll(datas)

                        it.add(DataItem.Total(shoppingOrderVo.paymentAmount, shoppingOrderVo.shippingCost))
                    }
                }
                it
            }
        }
        itemsLive.value = items

    }

    /** The period button's index, under the name the date dialog's dispatcher sets it. */
    var selectedTypeCount: Int
        get() = selectedItemIndex
        set(value) {
            selectedItemIndex = value
        }

    fun startEpochMillis(): Long = getStartDateMillis()

    fun endEpochMillis(): Long = getEndDateMillis()

    /** Sets the range the date dialog shows. */
    fun updateDateRange(from: Timestamp, to: Timestamp) = setDateRange(from, to)

    /** Sets the range of a period button of the date dialog. */
    fun changeDuration(duration: DateDuration) = setDateDuration(duration)
}
