package app.common.util

// Inserts a comma between every group of three characters, counted from the right
fun String.formatThousands(): String {
    // Signs and decimals count as characters too, so "-123" gives "-,123".
    return toString()
        .reversed()
        .chunked(3)
        .joinToString(",")
        .reversed()
}
