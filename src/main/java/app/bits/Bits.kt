package app.bits

import measurement.MeasurementUtils

/** Whether the bit at position (counted from 1) of this value is set. */
fun Int.isBitSet(position: Int): Boolean = MeasurementUtils.isBitSet(this, position)
