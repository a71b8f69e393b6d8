/*
 * Exposes a LocalConfigHolder through rewardMetaDao and adds no behaviour of its own.
 */
package repository

import app.launch.LocalConfigHolder

class RewardMetaService(
    val rewardMetaDao: LocalConfigHolder
)
