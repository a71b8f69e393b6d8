/*
 * Records launch history in local storage and prepares it for reporting. loadHistories first
 * writes a new LaunchHistory stamped with a fresh LaunchHistoryDto's createdAt. It then returns
 * every stored record whose state is 0, as id and formatted timestamp pairs. removeSyncedIds takes
 * the ids that were sent plus the failure list, and writes an update for each id not reported as
 * failed.
 */
package repository

import app.common.util.format
import app.datetime.toRealmInstant
import app.datetime.toInstant
import app.dto.LaunchHistoryDto
import app.launch.LaunchHistorySaver
import app.launch.LaunchHistoryUpdater
import app.launch.SharedConfigHolder
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.odmpass.mydata.model.entity.statistics.LaunchHistory
import statistics.RecentLaunchDate
import statistics.RecentLaunchTimeFailure

class StatisticsService(val historyDao: SharedConfigHolder) {

    // 데이터 셋 생성
    suspend fun loadHistories(): List<RecentLaunchDate> {
        val launchHistory = LaunchHistory().apply {
            val createdAt = LaunchHistoryDto().createdAt
            // The id is createdAt in epoch milliseconds, so two records created in the same
            // millisecond share an id.
            id = createdAt.toEpochMilliseconds()
            timestamp = createdAt.toRealmInstant()
        }
        historyDao.config.write(LaunchHistorySaver(launchHistory))

        // Timestamps are formatted as "yyyy-MM-dd HH:mm:ss" for the request payload.
        return historyDao.config.query(LaunchHistory::class, "state == 0").find()
            .map { savedHistory ->
                RecentLaunchDate(savedHistory.id, savedHistory.timestamp.toInstant().format("yyyy-MM-dd HH:mm:ss"))
            }
    }

    suspend fun removeSyncedIds(rawIds: List<Long>, failure: RecentLaunchTimeFailure) {
        AppLogger.info("StatisticsService, setSuccessIdsDirty(), failure : $failure")
        // With rawIds [1, 2, 3] and failure ids {2}, updates are written for 1 and 3. An empty
        // failure list sends every raw id to the updater.
        val substractedIds = failure.lists.map { it.id }.toSet()
        val excludedIds = if (substractedIds.isNotEmpty()) {
            mutableListOf<Long>().let {
                rawIds.forEach { lid ->
                    if (substractedIds.contains(lid)) {
                        // skip
                    } else {
                        it.add(lid)
                    }
                }
                it
            }
        } else {
            rawIds
        }

        // Each id gets its own write call.
        excludedIds.forEach {
            historyDao.config.write(
                LaunchHistoryUpdater(it)
            )
        }
    }
}
