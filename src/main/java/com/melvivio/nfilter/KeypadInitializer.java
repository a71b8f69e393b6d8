/*
 * Builds a keypad for a KeypadConfig. launchType picks one of three keypad classes, and the
 * screen's sizeName together with the SDK group picks the grid dimensions. After that, the grid
 * goes to the keypad through shouldIntercept, listeners are registered, and config.view is made
 * visible and kept in view.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;


public class KeypadInitializer {
    public View view;
    public KeypadController keypad;

    public KeypadInitializer(Context context, KeypadConfig config) {
        ScreenGridLayout grid = new ScreenGridLayout(context);

        keypad = null;

        String gridInfo;

        // launchType must be one of the three codes tested here, because keypad is dereferenced
        // after the branches.
        if (config.launchType == 6868156910171058480L) {
            gridInfo = NFilterTO.decodeText("");
            NFilterLayoutManager.decodeString("");
            keypad = new KeypadView3(context, config);
            
            if (grid.sizeName.equals(gridInfo)) {
                // Both grids of this branch share 11 as the first argument; only the second varies
                // (4, 5 or 9).
                grid.setGrid(11, 4);
                
            } else {
                int i = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);
                StringBuilderHelper.newBuilder("").insert(0, NFilterTO.decodeText("")).append(i);
   
                // Since && binds tighter than ||, the result is 9 only when i is 4 and sizeName
                // equals the second decoded name. For example, i = 3 gives 5 whatever the size.
                int columnCount = i == 3 && grid.sizeName.equals(NFilterLayoutManager.decodeString(""))
                        || i != 4 || !grid.sizeName.equals(NFilterTO.decodeText("")) ? 5 : 9;
                grid.setGrid(11, columnCount);
            }
                
            
        } else if (config.launchType == -2516352365369848050L) {
            NFilterLayoutManager.decodeString("");
            gridInfo = NFilterTO.decodeText("");
            keypad = new QualeNiaView(context, config);
            int sdkInt = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);
            StringBuilderHelper.newBuilder("").insert(0, gridInfo).append(sdkInt);

            // This gives a 3 by 8 grid only for SDK group 4 with a matching size; every other case
            // gets 3 by 4.
            if (sdkInt == 4 && (grid.sizeName.equals(NFilterLayoutManager.decodeString("")))) {
                grid.setGrid(3, 8);
            } else {
                grid.setGrid(3, 4);
            }
            
            
        } else if (config.launchType == -2515736638855147762L) {
            gridInfo = NFilterTO.decodeText("");
            NFilterLayoutManager.decodeString("");
            keypad = new CompactKeypad(context, config);
            
            // Same dimensions as the QualeNiaView branch, but sizeName is compared with the
            // decodeText result.
            if (NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT) == 4 && (grid.sizeName.equals(gridInfo))) {
                grid.setGrid(3, 8);
            } else {
                grid.setGrid(3, 4);
            }
            
        }

        // The grid is handed over before registerListener runs.
        keypad.shouldIntercept(grid);
        keypad.registerListener();
        config.view.setVisibility(View.VISIBLE);

        view = config.view;
    }
}
