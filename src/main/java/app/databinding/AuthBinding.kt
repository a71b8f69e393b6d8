/*
 * Binds a login layout to a ShoppingMallLoginViewModel: whether two-way authentication is required
 * picks which of two buttons and a container are shown, and the login-fulfilled LiveData enables
 * secondButton. setItem, invalidateAll and the observers reported through onFieldChange each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set. Bit 1 is the LiveData, 2 the StateFlow, 4 a new item
 * and 8 a full invalidation.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LiveData
import app.shoppingmall.login.ShoppingMallLoginViewModel
import tags.BindingTags
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.TextColorChangingEditText

/**
 * Receives the 18-slot view array from mapBindings and casts each slot to the view type the
 * superclass expects.
 */
class AuthBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : InputFormBinding2(
    bindingComponent,
    root,
    bindings[4] as Button?,
    bindings[3] as Button?,
    bindings[13] as ImageView?,
    bindings[14] as FrameLayout?,
    bindings[2] as ConstraintLayout?,
    bindings[5] as View?,
    bindings[16] as TextColorChangingEditText?,
    bindings[8] as TextColorChangingEditText?,
    bindings[10] as TextColorChangingEditText?,
    bindings[17] as TextView?,
    bindings[11] as TextView?,
    bindings[7] as TextView?,
    bindings[9] as TextView?,
    bindings[6] as TextView?
) {
    /**
     * Starts with all bits set; init replaces it with 8 through invalidateAll.
     */
    var mDirtyFlags = -1L

    init {
        firstButton.setTag(null)
        secondButton.setTag(null)
        layoutContainer.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        root.setTag(BindingTags.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 18, null, viewIndexMap)
    )

    override fun executeBindings() {
        var flags: Long
        // Takes and clears the flags under the lock, so a change arriving during the update sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.item
        var secondButtonVisibility = 0
        var firstButtonVisibility = 0
        var isLoginFulfilled = false
        // Mask 13 covers bits 1, 4 and 8, and mask 14 covers 2, 4 and 8. Example: a LiveData
        // change alone gives flags 1, so only secondButton's enabled state is refreshed and the
        // visibilities stay as they are.
        if ((flags and 15L) != 0L) {
            if ((flags and 13L) != 0L) {
                val liveData = item?.isLoginFulfilled
                // Points local field 0's observer at the current item's LiveData; with a null item
                // isLoginFulfilled stays false and secondButton is disabled.
                updateLiveDataRegistration(0, liveData)
                if (liveData != null) {
                    isLoginFulfilled = ViewDataBinding.safeUnbox(liveData.value)
                }
                if ((flags and 13L) != 0L) {
                    flags = flags or (if (isLoginFulfilled) 512 else 256).toLong()
                }
            }
            if ((flags and 14L) != 0L) {
                val twoWayAuthFlow = item?.isTwoWayAuthRequired
                // Marks the registration as a state flow registration while it runs
                mInStateFlowRegisterObserver = true
                try {
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, twoWayAuthFlow)
                } finally {
                    mInStateFlowRegisterObserver = false
                }
                val unboxedItem = if (twoWayAuthFlow != null) {
                    ViewDataBinding.safeUnbox(twoWayAuthFlow.value)
                } else {
                    false
                }
                if ((flags and 14L) != 0L) {
                    if (!unboxedItem) {
                        flags = flags or 16L or 64L
                    } else {
                        flags = flags or 32L or 128L
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Each view below is given the
                // opposite-named variable, so when two-way auth is required firstButton and
                // layoutContainer show and secondButton is gone; otherwise it is the reverse.
                firstButtonVisibility = if (unboxedItem) 8 else 0
                secondButtonVisibility = if (unboxedItem) 0 else 8
            }
        }
        if ((flags and 14L) != 0L) {
            firstButton.setVisibility(secondButtonVisibility)
            secondButton.setVisibility(firstButtonVisibility)
            layoutContainer.setVisibility(secondButtonVisibility)
        }
        if ((flags and 13L) != 0L) {
            secondButton.setEnabled(isLoginFulfilled)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Bit 8 lies in both masks, so the next pass re-registers both observers and refreshes every
     * bound view.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    /**
     * Turns observer callbacks into dirty bits: local field 0 (the LiveData) sets bit 1 and local
     * field 1 (the StateFlow) sets bit 2. Returning true makes the base class request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                    return true
                }
            }

            1 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
                    return true
                }
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 7) return false
        setItem(variable as ShoppingMallLoginViewModel?)
        return true
    }

    override fun setItem(item: ShoppingMallLoginViewModel?) {
        this.item = item
        // Bit 4 also lies in both masks, so the next pass moves both observers onto the new view
        // model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(7)
        requestRebind()
    }

    companion object {
        val viewIndexMap = SparseIntArray().apply {
            put(R.id.nf_char_view, 5)
            put(R.id.tv_title, 6)
            put(R.id.tv_id_label, 7)
            put(R.id.tccedt_id, 8)
            put(R.id.tv_password_label, 9)
            put(R.id.tccedt_password, 10)
            put(R.id.tv_auth_label, 11)
            put(R.id.layout_secure_text, 12)
            put(R.id.iv_secure_text, 13)
            put(R.id.layout_refresh, 14)
            put(R.id.iv_refresh, 15)
            put(R.id.tccedt_auth, 16)
            put(R.id.tv_auth_guide, 17)
        }
    }
}
