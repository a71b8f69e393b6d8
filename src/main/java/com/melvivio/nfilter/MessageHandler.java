package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands the messages of the keypad's main-thread queue to its owner. */
public class MessageHandler extends Handler {
    public MessageCallback callback;

    public MessageHandler(MessageCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
