package converters

import date.truncateToHour
import io.realm.e0_2
import io.realm.i2_2

/** The legacy store's migration conversions, one per [mode]. */
class RealmConvertFunction(private val mode: Int) : i2_2.c_2 {
    override fun d(obj: e0_2) {
        when (mode) {
            // Diary (v3): the date just added is the entry's time to the hour, as new entries get it.
            7 -> obj.setDate("date", obj.getDate("dateTime").truncateToHour())
            // StockCompany (v11): the step adds no field, and nothing around it names one to change.
            else -> Unit
        }
    }
}
