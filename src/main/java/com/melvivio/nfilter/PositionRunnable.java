/*
 * Reads the anchor view's window position into an [x, y] array and passes only the y value to the
 * layout manager's applyFieldLayout, together with the keyboard state's item size and a decoded
 * string.
 */
package com.melvivio.nfilter;

public class PositionRunnable implements Runnable
{
    public final NFilterSerialNum serialNum;

    public PositionRunnable(NFilterSerialNum nfilterSerialNum)
    {
        serialNum = nfilterSerialNum;
    }

    @Override
    public final void run() {
        int [] position = new int[2];
        serialNum.anchorView.getLocationInWindow(position);
        serialNum.layoutManager.applyFieldLayout(serialNum.keyboardState.itemSize, position[1], FlagStorage.decodeXor(""));
    }
}
