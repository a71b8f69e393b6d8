/*
 * Click listener for one key of an NFilterChar, identified by the row and column fixed at
 * construction. Each click creates a new DialogHelper with the NFilterChar and its packageName. It
 * then shows a custom dialog from a map holding the row, the column and three more decoded key and
 * value pairs.
 */
package com.melvivio.nfilter;

import android.view.View;

import java.util.HashMap;

public class KeyClickListener implements View.OnClickListener
{

    public final int column;
    public final int row;
    public final NFilterChar nfilterChar;

    public KeyClickListener(NFilterChar nfchar, int i, int j)
    {
        nfilterChar = nfchar;
        row = i;
        column = j;
    }

    @Override
    public final void onClick(View view)
    {
        DialogHelper dialogHelper = new DialogHelper(nfilterChar, 
            nfilterChar.packageName);
        // Row and column are stored as decimal strings, so row 3 becomes "3".
        HashMap map = new HashMap();
        map.put(NSaferCryptoHelper.decodeString(""), "" + row);
        map.put(KeypadConfig.decodeString(""), "" + column);
        map.put(NSaferCryptoHelper.decodeString(""), 
            KeypadConfig.decodeString(""));
        map.put(NSaferCryptoHelper.decodeString(""), 
            KeypadConfig.decodeString(""));
        map.put(NSaferCryptoHelper.decodeString(""), 
            KeypadConfig.decodeString(""));
        dialogHelper.showCustomDialog(map);
    }

}
