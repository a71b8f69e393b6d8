/*
 * Holds a data market category and timestamp, defaulting to Unknown and epoch millisecond zero, as
 * a RealmGaldaTix of RewardMeta.
 */
package reward

import realm.model.RealmGaldaTix
import app.dto.DataMarketType
import io.teltadex.odmpass.mydata.model.entity.statistics.RewardMeta
import kotlinx.datetime.Instant as Timestamp

data class RewardMetaVo(
    val category: DataMarketType = DataMarketType.Unknown,
    val timestamp: Timestamp = Timestamp.fromEpochMilliseconds(0L),
) : RealmGaldaTix<RewardMeta>()
