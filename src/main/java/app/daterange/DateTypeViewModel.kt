/*
 * Keeps the selected use types as a bit set in LiveData, starting from LargeCount.DEFAULT.
 * toggleType rewrites that bit set, where type n maps to bit n-1 and LargeCount.DEFAULT_COUNT acts
 * as an everything-or-nothing switch.
 */
package app.daterange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bits.isBitSet
import app.shopping.sync.LargeCount

class DateTypeViewModel: ViewModel() {
    val mutableState = MutableLiveData<LargeCount>(LargeCount.DEFAULT)
    val state: MutableLiveData<LargeCount> = mutableState

    // Toggles one type bit; the all-types value switches between everything and nothing
    fun toggleType(typeToToggle: Int) {
        val currentState = mutableState.value!!
        val allTypes = LargeCount.DEFAULT_COUNT
        val currentBits = currentState.count

        mutableState.value = when {
            typeToToggle == allTypes -> {
                if (currentBits == allTypes) LargeCount(0)
                else LargeCount(typeToToggle)
            }

            // When every bit of the all-types value is set, tapping one type keeps only that
            // type's bit instead of clearing it from the full set. For example, type 3 gives 1 shl
            // 2 = 4.
            allTypes xor currentBits == 0 -> {
                val newBits = (1 shl (typeToToggle - 1)) or 0
                LargeCount(newBits)
            }

            currentBits.isBitSet(typeToToggle) -> {
                val newBits = currentBits and (1 shl (typeToToggle - 1)).inv()
                LargeCount(newBits)
            }

            else -> {
                val newBits = currentBits or (1 shl (typeToToggle - 1))
                LargeCount(newBits)
            }
        }
    }
}
