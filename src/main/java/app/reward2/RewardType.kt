/*
 * Lists reward kinds, each with a fixed integer code.
 */
package app.reward2

import common.Resolver

enum class RewardType(val code: Int) {
    DataMarket(100),
    Panel(600),
    FriendsInvitation(601),
    DailyAttendance(602),
    DidFilter(1002),
    ;

    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val resolver = Resolver
    }
}
