/*
 * Holds an organization name, date-time text and purpose for a preview.
 */
package proposal3

data class DataMarketPreviewVo(
    val organizationName: String,
    val dateTime: String,
    val purpose: String,
)
