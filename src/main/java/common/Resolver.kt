package common

import app.reward2.RewardType

/** The purpose codes of every reward type, in declaration order: the purposes a proposal fetch asks for. */
object Resolver : List<Int> by RewardType.entries.map(RewardType::code)
