/*
 * Turns a lambda into a positive-button listener for a Material picker, passing the selection
 * through unchanged.
 */
package app.datepicker

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class SelectionListenerWrapper(val callback: (Any?) -> Unit) :
  MaterialPickerOnPositiveButtonClickListener<Any?> {
  override fun onPositiveButtonClick(selection: Any?) {
    callback(selection)
  }
}
