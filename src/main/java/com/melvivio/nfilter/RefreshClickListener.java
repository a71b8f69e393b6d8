/*
 * Forwards each click to CompactKeypad.dispatchStateStatic with the owning keypad and a fixed
 * state code, leaving all handling to CompactKeypad.
 */
package com.melvivio.nfilter;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener
{

    public final CompactKeypad owner;

    public RefreshClickListener(CompactKeypad keypad)
    {
        owner = keypad;
    }

    @Override
    public final void onClick(View view)
    {
        CompactKeypad.dispatchStateStatic(owner, 
            7265331176354107495L);
    }

}
