package reward

import realm.model.RealmGaldaTix
import app.dto.DataMarketType
import io.teltadex.odmpass.mydata.model.entity.statistics.RewardMeta
import time.Timestamp

/**
 * Defaults give Kotlin a no-argument constructor: Unknown category and an epoch-zero timestamp.
 */
data class RewardMetaVo(
    val category: DataMarketType = DataMarketType.Unknown,
    val timestamp: Timestamp = Timestamp.fromEpoch(0L),
) : RealmGaldaTix<RewardMeta>()
