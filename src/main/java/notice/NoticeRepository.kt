/*
 * Fetches notices through NoticeApi and keeps only those this device should show now. Items pass
 * up to three checks: the active period against the system clock, the platform against DeviceInfo,
 * and the read/hidden state from NoticeReadingCheck rows in the Realm held by dao. Event notices
 * are filtered, sorted and mapped to NoticeVo as a list. Service and system notices are single
 * items, and API failures become an empty list or null.
 */
package notice

import com.google.android.gms.internal.measurement.AppLogger
import app.datetime.toInstant as asTimestampInstant
import app.device.DeviceInfo
import io.realm.kotlin.ext.query
import io.teltadex.odmpass.feature.model.entity.notice.NoticeReadingCheck
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.notice4.RealmHolder
import app.notice3.NoticeApi
import app.notice.NoticeItem
import app.common.util.toUtc
import app.navigation.NoticeVo

class NoticeRepository(private val api: NoticeApi, val dao: RealmHolder) {

    // 노출 시작 시간 전, 후로 존재 하는지 여부
    private object ActivePeriodFilter : (NoticeItem) -> Boolean {
        override fun invoke(item: NoticeItem): Boolean {
            // Inserts ":00" before each "+", so a bound without seconds such as "T10:30+09:00"
            // parses as "T10:30:00+09:00". A string with no "+" is unchanged, and one that still
            // fails to parse throws out of this filter.
            val notBefore = item.notBefore.split("+").joinToString(":00+")
            val startDate = notBefore.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())
            val notAfter = item.notAfter.split("+").joinToString(":00+")
            val notAfterDate = notAfter.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())
            // Both bounds are inclusive, and all three values are compared as local date-times in
            // the system default zone.
            val nowDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            // now 가 start 이거나 후 여야 하고
            val startValid = nowDate.compareTo(startDate) >= 0
            // now 가 after 이거나 전 이어야 한다.
            val afterValid = nowDate.compareTo(notAfterDate) <= 0
            return startValid && afterValid
        }
    }

    // 보이기 시작할 시간(보이지 않음 기간) 이 지났는지 여부
    private val unreadFilter = { item: NoticeItem ->
        // 날짜 비교
        val reading = dao.realm.query<NoticeReadingCheck>("id == ${item.id}").find().firstOrNull()
        val readAt = reading?.readAt?.asTimestampInstant()?.toUtc()

        if (reading != null && readAt != null) {
            // 숨김 처리된 공지는 노출하지 않고, 읽은 날짜 + 보이지 않음 기간(일)의 0시가 현재 시간 전이면 노출
            !reading.hidden && readAt.toLocalDateTime(TimeZone.UTC).date
                .plus(item.invisiblePeriod, DateTimeUnit.DAY)
                .atTime(0, 0) < Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        } else {
            // A missing record or readAt means the notice is shown. Otherwise a hidden notice
            // stays out, and any other notice reappears once local time passes midnight of the UTC
            // read date plus invisiblePeriod days. For example, a notice read on day D with
            // invisiblePeriod 3 shows again after D+3 00:00.
            true
        }
    }

    // 노출 대상 플랫폼 필터
    private object TargetPlatformFilter : (NoticeItem) -> Boolean {
        override fun invoke(item: NoticeItem): Boolean {
            val device = DeviceInfo()
            // If osVersion mentions android, only "ios" items are dropped; on other devices "aos"
            // and "android" items are dropped, so any other platform value passes on both.
            return if (device.osVersion.lowercase().contains("android")) {
                !item.platform.lowercase().equals("ios")
            } else {
                !item.platform.lowercase().equals("aos") && !item.platform.lowercase()
                    .equals("android")
            }
        }
    }

    private val platformFilter: (NoticeItem) -> Boolean = TargetPlatformFilter

    private val activePeriodFilter: (NoticeItem) -> Boolean = ActivePeriodFilter

    // api 를 통해 받은 결과를 도메인에 맞게 처리
    private val validItemsFilter = { result: List<NoticeItem> ->
        result.filter {
            // The read check runs last, so its Realm query only sees items that passed the period
            // and platform checks. Survivors are ordered by ascending priority, with ties broken
            // by priorityDate.
            activePeriodFilter.invoke(it)
        }.filter {
            platformFilter.invoke(it)
        }.filter { unreadFilter.invoke(it) }
            .sortedWith(compareBy(NoticeOrderKeySelector, NoticeTitleSelector))
            .map {
                NoticeVo.factory.fromItem(it).also { vo ->
                    AppLogger.debug("NoticeRepository, filterValidItems(), result : $vo")
                }
            }
    }

    /**
     * An error is logged and yields an empty list, which callers cannot tell apart from no notice
     * passing.
     */
    suspend fun fetchEventNotices(): List<NoticeVo> {
        return this.api.fetchEventNotices().fold(
            onSuccess = {
                it.let(validItemsFilter)
            },
            onFailure = {
                AppLogger.error(
                    "NoticeRepository, fetchEventNotices()",
                    cause = it.cause
                )
                listOf()
            }
        )
    }

    /**
     * A failed call, or an item failing any check (period, then read state, then platform), yields
     * null.
     */
    suspend fun fetchServiceNotice(): NoticeVo? {
        return this.api.fetchServiceNotice().fold(
            onSuccess = {
                AppLogger.debug("fetchServiceNotice item : $it")
                it
            },
            onFailure = {
                AppLogger.error(
                    "NoticeRepository, fetchServiceNotice()",
                    cause = it.cause
                )
                null
            }
        )?.takeIf(activePeriodFilter)?.takeIf(unreadFilter)?.takeIf(platformFilter)?.let {
            NoticeVo.factory.fromItem(it).also { vo ->
                AppLogger.debug("NoticeRepository, fetchServiceNotice(), result : $vo")
            }
        }
    }

    /**
     * No read/hidden check applies here, so a system notice stays visible for as long as it is
     * active on this platform.
     */
    suspend fun fetchSystemNotice(): NoticeVo? {
        return api.fetchSystemNotice().let {
            // A null success result returns null from the whole function, straight out of the fold
            // lambda.
            it.fold(
                onSuccess = { result ->
                    if (result == null) return null
                    if (activePeriodFilter.invoke(result) && platformFilter.invoke(result)) {
                        NoticeVo.factory.fromItem(result).also { vo ->
                            AppLogger.debug("NoticeRepository, fetchSystemNotice(), result : $vo")
                        }
                    } else {
                        AppLogger.error("NoticeRepository, fetchSystemNotice(), not available : $result")
                        null
                    }
                },
                onFailure = {
                    AppLogger.error(
                        "NoticeRepository, fetchSystemNotice(), ${it.message}",
                        cause = it.cause
                    )
                    null
                }
            )
        }
    }
}
