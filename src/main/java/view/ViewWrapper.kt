/*
 * Wraps an Android View so that it can be passed wherever a KeypadState is expected.
 */
package view

import android.view.View

class ViewWrapper(
    val view: View
) : KeypadState
