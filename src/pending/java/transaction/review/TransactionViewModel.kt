package transaction.review

import androidx.lifecycle.c1_2

/**
 * Adds no state or methods of its own; the companion object is empty.
 */
class TransactionViewModel : c1_2() {
    companion object
}
