package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.SecurityHelper;

import java.util.HashMap;

/** Opens the number keypad's help dialog. */
public class NumHelpClickListener implements View.OnClickListener {
    public final NFilterNum owner;
    public final int contentId;
    public final int titleId;

    public NumHelpClickListener(NFilterNum owner, int contentId, int titleId) {
        this.owner = owner;
        this.contentId = contentId;
        this.titleId = titleId;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper dialogHelper = new DialogHelper(owner, owner.packageName);
        HashMap map = new HashMap();
        map.put(StringDecoder.decryptString(""), "" + contentId);
        map.put(SecurityHelper.decode(""), "" + titleId);
        dialogHelper.showCustomDialog(map);
    }
}
