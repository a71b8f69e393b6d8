/*
 * Radio group listener that writes the sort code "01" to "04" for the checked button into a shared
 * Ref; an unknown id leaves the current code unchanged.
 */
package transaction.dialog

import android.widget.RadioGroup

import io.teltadex.myd.R

import kotlin.jvm.internal.Ref

class SortTypeChangeListener(
    private val sortType: Ref.ObjectRef<String>
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_started_time -> sortType.element = "01"
            R.id.rb_descending_point -> sortType.element = "02"
            R.id.rb_ascending_point -> sortType.element = "03"
            R.id.rb_created_time -> sortType.element = "04"
        }
    }

}
