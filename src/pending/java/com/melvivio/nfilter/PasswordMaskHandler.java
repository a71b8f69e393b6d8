package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

public class PasswordMaskHandler extends Handler {
    public final NFilterSerialNum serialNum;

    public PasswordMaskHandler(NFilterSerialNum owner) {
        this.serialNum = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        NFilterSerialNum owner = this.serialNum;
        if (what != 100) {
            if (what == 200) {
                String text = owner.P0.primaryInput.getText().toString();
                if (text.length() != 0) {
                    char maskChar = 0x2022;
                    String maskStr = Character.toString(maskChar);
                    int end = text.length() - 1;
                    String sub = text.substring(0, end);
                    StringBuilder sb2 = new StringBuilder(sub);
                    sb2.append(maskStr);
                    text = sb2.toString();
                    owner.P0.primaryInput.setText(text);
                    EditText field = owner.P0.primaryInput;
                    int len = text.length();
                    field.setSelection(len);
                }
            }
        } else {
            String text = owner.P0.secondaryInput.getText().toString();
            if (text.length() != 0) {
                char maskChar = 0x2022;
                String maskStr = Character.toString(maskChar);
                int end = text.length() - 1;
                String sub = text.substring(0, end);
                StringBuilder sb2 = new StringBuilder(sub);
                sb2.append(maskStr);
                text = sb2.toString();
                owner.P0.secondaryInput.setText(text);
                EditText field = owner.P0.secondaryInput;
                int len = text.length();
                field.setSelection(len);
            }
        }
        super.handleMessage(msg);
    }
}
