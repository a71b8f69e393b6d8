/*
 * Holds eight launch arguments captured at construction. On click, it clears the NFilter's active
 * flag and calls NFilter.launch with them, converting the int number to text first.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.view.View;

public class FilterClickListener implements View.OnClickListener {
    public final NFilter filter;
    public final int groupId;
    public final String label;
    public final int numberValue;
    public final String titleText;
    public final String messageText;
    public final int actionCode;
    public final int resultCode;

    public FilterClickListener(NFilter nFilter, int groupId, String label, int number,
                               String title, String message, int actionCode, int resultCode) {
        this.filter = nFilter;
        this.groupId = groupId;
        this.label = label;
        this.numberValue = number;
        this.titleText = title;
        this.messageText = message;
        this.actionCode = actionCode;
        this.resultCode = resultCode;
    }

    @Override
    public final void onClick(View v) {
        NFilter nFilter = this.filter;
        // The flag is cleared before launch is called, so launch already sees the filter as
        // inactive.
        nFilter.active = false;
        // numberValue is the only argument transformed: it goes through
        // StringBuilderHelper.appendAll with an empty suffix before being passed on.
        NFilter.launch(nFilter, this.groupId, this.label,
                StringBuilderHelper.appendAll(new StringBuilder(), this.numberValue, ""), this.titleText,
                this.messageText, this.actionCode, this.resultCode);
    }
}
