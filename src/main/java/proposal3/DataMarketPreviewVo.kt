package proposal3

/**
 * Data class, so equality and copy cover all three string fields.
 */
data class DataMarketPreviewVo(
    val title: String,
    val contents: String,
    val type: String,
)
