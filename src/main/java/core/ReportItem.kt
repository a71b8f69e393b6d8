package core

/**
 * One row of the report's shopping list: the mall, its link (empty when the mall is not connected)
 * and its order count.
 */
data class ReportItem(
    val name: String,
    val link: String,
    val count: Int,
)
