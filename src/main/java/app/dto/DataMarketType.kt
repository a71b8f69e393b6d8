/*
 * Enumerates data market kinds, each paired with a display label string.
 */
package app.dto

enum class DataMarketType(
    val label: String,
) {
    DataMarket(
        label = "Data Market",
    ),
    Unknown(label = "Unknown");

    companion object
}
