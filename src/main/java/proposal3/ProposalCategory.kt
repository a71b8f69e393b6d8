/*
 * Wraps a six-character category code, keeps its first two characters as the group and maps known
 * codes to a display label.
 */
package proposal3

data class ProposalCategory(val category:String) {
    val group: String

    init {
        // For "100201" the group is "10"; a code shorter than six characters throws in this block.
        group = category.substring(0, 2)
        // The remaining parts are not kept; taking them requires a six-character category.
        val group1 = category.substring(2, 4)
        val group2 = category.substring(4, 6)
    }

    /**
     * Any unlisted code gives an empty string.
     */
    val categoryName: String
        get() = when (category) {
            "100100" -> "은행 예적금"
            "100200" -> "카드"
            "100201" -> "카드"
            "100202" -> "카드"
            "100300" -> "증권"
            "100400" -> "보험"
            "110101" -> "건강검진"
            "110102" -> "진료 및 투약"
            "120101" -> "관심사"
            "120200" -> "쇼핑"
            else -> ""
        }

    override fun toString(): String = "ProposalCategoryVo(category=$category)"

    companion object ProposalCategoryCompanion
}
