/*
 * Holds push option flags and receive time modes, defaulting to zero and an empty list.
 */
package app.push3

class PushOptions(val flags: Int = 0, val optionMasks: List<ReceiveTimeMode> = emptyList()) {
    companion object
}
