package app.transaction.detail

import proposal3.RewardStatus

// Maps a reward status to the code used by the receipt filter
fun RewardStatus.toFilterCode(): Int {
    // Every status other than Rewarded and FailToReward collapses to 1.
    return when(this) {
        RewardStatus.REWARDED -> 5
        RewardStatus.EXPIRED -> 4
        else -> 1
    }
}
