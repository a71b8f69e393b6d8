package com.melvivio.nfilter;

import android.os.Message;

/**
 * Callback interface for handling a {@link Message}.
 */
public interface MessageCallback {

    /**
     * Called with a message to handle.
     *
     * @param msg the message to process
     */
    void handleMessage(Message msg);
}
