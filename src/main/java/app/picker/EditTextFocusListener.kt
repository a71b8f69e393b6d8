package app.picker

import android.view.View
import io.teltadex.myd.ui.common.TextColorChangingEditText

/**
 * 에디트 텍스트 포커스와 관련된 리스너
 * 포커스가 있고 텍스트가 비어 있지 않을 때만 끝 아이콘과 이미지를 보여준다.
 */
class EditTextFocusListener(private val editText: TextColorChangingEditText) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // Gaining focus with empty text leaves the icons as they are. Losing focus always hides
        // them.
        if (hasFocus && editText.binding.editText.text.toString() == "") {
            return
        }

        editText.binding.inputLayout.isEndIconVisible = hasFocus
        editText.binding.icon.visibility =
            if (hasFocus) View.VISIBLE else View.GONE
    }
}
