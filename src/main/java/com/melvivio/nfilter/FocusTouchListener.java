/*
 * Touch listener for a KeypadView that schedules a KeypadHideDelayRunnable for the touched view on
 * the keypad's messageHandler. It never consumes the event, so the view still gets its normal
 * touch handling.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class FocusTouchListener implements View.OnTouchListener
{

    public final KeypadView owner;

    public FocusTouchListener(KeypadView keypadView)
    {
        super();
        owner = keypadView;
    }

    @Override // 터치 시 핸들러 큐의 맨 앞에 작업을 넣는다
    public final boolean onTouch(View targetView, MotionEvent touchEvent)
    {
        owner.messageHandler.postAtFrontOfQueue(
            new KeypadHideDelayRunnable(this, targetView)
        );
        return false;
    }

}
