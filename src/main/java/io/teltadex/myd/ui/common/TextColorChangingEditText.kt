/*
 * Wraps a Material text input in a FrameLayout, adds an extra end icon, and keeps the text color
 * in line with the error state. Init inflates the layout, checks for three child views, builds the
 * binding and adds the layout. It then reads the XML attributes, which set the input type, error,
 * hint, length limit and the icon behavior, and finally attaches a watcher that recolors the text
 * after each edit. The password and submit flags are read independently, so both can apply at
 * once.
 */
package io.teltadex.myd.ui.common

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.click.SecondaryClickListener
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.databinding.TextInputBinding
import app.drawable.DrawableLoader
import app.picker.EditTextFocusListener
import io.teltadex.myd.R
import io.teltadex.myd.R.styleable as Styleable
import app.analytics.DimenUtils

class TextColorChangingEditText(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {
    /**
     * Assigned in init before setAttrs and the watchers use it.
     */
    internal var binding: TextInputBinding

    val editText: TextInputEditText
        get() = binding.editText

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.text_color_changing_edit_text, null, false)
        val editText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edit_text)
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.endIcon)
        val layout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.text_input_layout)

        // Fails with the resource name of the first missing id, checked in the order edit text,
        // icon, input layout.
        if (editText == null || icon == null || layout == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                (
                        when {
                            editText == null -> R.id.edit_text
                            icon == null -> R.id.endIcon
                            else -> R.id.text_input_layout
                        }
                        ).let { view.resources.getResourceName(it) }
                }"
            )
        }

        binding = TextInputBinding(view as FrameLayout, editText, icon, layout)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (view as FrameLayout).layoutParams = layoutParams
        // binding.layout is the inflated root, so this adds the whole inflated tree.
        addView(binding.layout)
        setAttrs(attributes)
        binding.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // The color follows the error state as it stands at each edit. setError alone
                    // doesn't recolor the text; the change shows on the next edit.
                    override fun afterTextChanged(s: Editable?) {
                        if (binding.inputLayout.error != null) {
                            // mainpink_0
                            binding.editText.setTextColor(resources.getColor(R.color.mainpink_0, null))
                        } else {
                            // color_input_text
                            binding.editText.setTextColor(resources.getColorStateList(R.color.color_input_text, null))
                        }
                    }
                }
        )
        val endIcon = findViewById<CheckableImageButton>(R.id.text_input_end_icon)
    }

    private fun setAttrs(attributes: AttributeSet) {
        context.theme
                .obtainStyledAttributes(attributes, Styleable.TextColorChangingEditText, 0, 0)
                .apply {
                    try {
                        // The default 1 is InputType.TYPE_CLASS_TEXT.
                        binding.editText.inputType = getInt(2, 1)
                        // When the attribute is absent, getString returns null and no error is
                        // shown.
                        setError(getString(3))

                        val isPwMode = getBoolean(4, false)
                        if (isPwMode) {
                            binding.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                            binding.inputLayout.setEndIconDrawable(DrawableLoader.load(context, R.drawable.password_eye_toggle))
                            val icon = findViewById<CheckableImageButton>(R.id.text_input_end_icon)
                            icon.apply {
                                // The end icon gets 40dp of end padding, converted to pixels, and
                                // a transparent background.
                                setPaddingRelative(0, 0, DimenUtils.dpToPixels(this@TextColorChangingEditText.context, 40), 0)
                                setBackgroundColor(this@TextColorChangingEditText.context.getColor(R.color.transparent))
                            }
                            // The field starts empty, so the toggle starts hidden.
                            binding.inputLayout.isEndIconVisible = false
                            // 입력된 텍스트가 있을 때만 비밀번호 표시 아이콘을 보여준다.
                            binding.editText.addTextChangedListener(
                                    object : TextWatcher {
                                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                                        override fun afterTextChanged(s: Editable?) {
                                            binding.inputLayout.isEndIconVisible = (binding.editText.text.toString() != "")
                                        }
                                    }
                            )
                        }

                        // In submit mode the icon always shows the reroll drawable and no click
                        // listener is set here; callers attach one with
                        // setRefreshIconOnClickListener. Otherwise the icon hides while the text
                        // is empty and gets the click and focus listeners below.
                        val isSubmitMode = getBoolean(5, false)
                        if (isSubmitMode) {
                            binding.icon.setImageDrawable(DrawableLoader.load(context, R.drawable.ic_reroll_gray))
                            binding.icon.visibility = View.VISIBLE
                        } else {
                            binding.editText.addTextChangedListener(
                                    object : TextWatcher {
                                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                                        override fun afterTextChanged(s: Editable?) {
                                            if (binding.editText.text.toString() == "") {
                                                binding.icon.visibility = View.GONE
                                            } else {
                                                binding.icon.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                            )
                            binding.icon.setOnClickListener(SecondaryClickListener(this@TextColorChangingEditText, 8))
                            val listener = EditTextFocusListener(this@TextColorChangingEditText)
                            binding.editText.onFocusChangeListener = listener
                        }

                        binding.editText.hint = getString(0)
                        // -1 means no limit. Any other value, even 0, installs a length filter
                        // that replaces the existing filters; with 10, at most 10 characters can
                        // be entered.
                        val maxLength = getInt(1, -1)
                        if (maxLength != -1) {
                            binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                        }
                    } finally {
                        recycle()
                    }
                }
    }

    fun setError(errorMessage: String?) {
        binding.inputLayout.error = errorMessage
    }

    /**
     * Replaces any click listener that setAttrs set on the icon.
     */
    fun setRefreshIconOnClickListener(endIconOnClickListener: OnClickListener) {
        binding.icon.setOnClickListener(endIconOnClickListener)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
