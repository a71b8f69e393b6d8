/*
 * Empty ViewModel with an empty companion object, holding no state or logic.
 */
package transaction.review

import androidx.lifecycle.ViewModel

class TransactionViewModel : ViewModel() {
    companion object
}
