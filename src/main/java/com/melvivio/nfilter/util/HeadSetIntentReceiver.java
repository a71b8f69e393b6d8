package com.melvivio.nfilter.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Follows whether a headset is plugged in, so the keypad speaks key names only into it. */
public class HeadSetIntentReceiver extends BroadcastReceiver {
    public static HeadSetIntentReceiver instance;
    public boolean isHeadsetConnected;

    public HeadSetIntentReceiver(int state) {
        this.isHeadsetConnected = state == 1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            isHeadsetConnected = intent.getIntExtra("state", 0) == 1;
        }
    }
}
