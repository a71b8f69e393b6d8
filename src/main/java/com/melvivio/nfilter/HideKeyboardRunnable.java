/*
 * Runnable that asks the input method service, reached through the activity of the
 * PostTouchListener2's owner, to hide the soft keyboard attached to the given view's window.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideKeyboardRunnable implements Runnable
{
    public final PostTouchListener2 owner;
    public final View view;

    public HideKeyboardRunnable(PostTouchListener2 listener, View view)
    {
        super();
        owner = listener;
        this.view = view;
    }

    /**
     * Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, and the window token is read when the runnable
     * executes.
     */
    @Override
    public final void run()
    {
        ((InputMethodManager)owner.owner.activity.getSystemService(LayoutController.decodeString(""))).hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

}
