package app.mask

/** Replaces the whole match with as many asterisks as it has characters. */
object AsteriskMaskReplacer : (MatchResult) -> CharSequence  {
    /**
     * Fits the transform argument of Regex.replace: a match "ab1" becomes "***", and an empty
     * match stays empty.
     */
    override operator fun invoke(matchResult: MatchResult): CharSequence =
        matchResult.value.run {
            replaceRange(
                startIndex = 0,
                endIndex = length,
                replacement = "".padEnd(length, '*')
            )
        }
}
