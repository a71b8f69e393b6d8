/*
 * Masks the last typed character of the keypad's primary or secondary field with a bullet,
 * depending on the message code. Code 100 targets the primary field and 200 the secondary.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

public class MaskingHandler extends Handler {

    public final NFilterNum numberView;

    public MaskingHandler(NFilterNum owner) {
        numberView = owner;
    }

    /**
     * With "12" in the field, the result is "1•", and the cursor moves to the end. An empty field
     * is left alone. Case 100 falls into default and stops there, so it never touches the
     * secondary field.
     */
    @Override
    public final void handleMessage(Message msg) {
        char d = '\u2022';

        switch (msg.what) {
        case 100:
            if (numberView.keypadView.primaryEditText.getText().length() != 0) {
                String masked = new StringBuilder().append(numberView.keypadView.primaryEditText.getText().toString().substring(0, numberView.keypadView.primaryEditText.getText().toString().length() - 1)).append(Character.toString(d)).toString();

                numberView.keypadView.primaryEditText.setText(masked);
                numberView.keypadView.primaryEditText.setSelection(masked.length());
            }
        default:
            break;
        case 200:
            if (numberView.keypadView.secondaryEditText.getText().length() != 0) {
                String masked = new StringBuilder().append(numberView.keypadView.secondaryEditText.getText().toString().substring(0, numberView.keypadView.secondaryEditText.getText().toString().length() - 1)).append(Character.toString(d)).toString();

                numberView.keypadView.secondaryEditText.setText(masked);
                numberView.keypadView.secondaryEditText.setSelection(masked.length());
            }
            break;
        }

        // The base Handler is still called for every message code.
        super.handleMessage(msg);
    }
}
