/*
 * Touch handler for one key button of a KeypadView2, identified by its index. On press it can mark
 * a randomly chosen second key as pressed and show key previews. On release it clears that state,
 * appends the key unless the length check blocks it, and may switch the keypad mode. With an
 * accessibility service on and an SDK group above 5, it filters touches by accessibility focus and
 * by a 100 ms repeat window kept in lastUpTime.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.content.res.Configuration;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Random;

/**
 * (OnTouchListener) 터치리스너 구현 (Keypad)
 */
public class KeypadTouchListener implements View.OnTouchListener {

    public final int index;
    public final KeypadView2 keypad;
    public final ImageButton button;
    /**
     * Elapsed-realtime timestamp of the last accepted release. It starts at 0, so the first
     * release passes the 100 ms check.
     */
    public long lastUpTime = 0L;

    public KeypadTouchListener(KeypadView2 kv, ImageButton imgbt, int i) {
        this.keypad = kv;
        this.button = imgbt;
        this.index = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        StringBuilderHelper.newBuilder("").insert(0, DigestNames.decode("")).append(event);

        int i = index;
        KeypadView2 keypadView = keypad;
        ImageButton imgbuttons = button;

        Configuration conf = keypadView.context.getResources().getConfiguration();
        // Stays 1 while another character may be appended, and becomes 0 when the length check
        // below blocks it.
        int j = 1;
        int k = conf.orientation;
        int i1 = NFilterUtils.getSdkGroup(android.os.Build.VERSION.SDK_INT);
        
        // Only for SDK groups above 5 with an accessibility service on: a touch on a button
        // without accessibility focus is consumed and ignored.
        if (i1 > 5 && keypadView.isAccessibilityServiceEnabled() && 
                !imgbuttons.isAccessibilityFocused()) {
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (keypadView.config != null && keypadView.config.hapticEnabled) {
                // pressedIndex is -1 while no random key is shown. Otherwise the previous one is
                // released first, so at most one stays pressed.
                if (keypadView.pressedIndex != -1) {
                    keypadView.keyButtons[keypadView.pressedIndex].setPressed(false);
                }
                // 터치한 키가 아닌 임의의 키를 함께 눌린 상태로 표시
                Random random = new Random();
                int i2;
                do {
                    // Draws from 0 to 35 and retries until the index differs from the touched key,
                    // so keyButtons must hold at least 36 entries.
                    i2 = random.nextInt(36);
                    if (i2 == i) continue;
                    keypadView.pressedIndex = i2;
                    keypadView.keyButtons[keypadView.pressedIndex].setPressed(true);
                    break;
                } while (true);
            }
            if (keypadView.config != null && keypadView.config.tooltipEnabled) {
                boolean fc6 = keypadView.config.hapticEnabled;
                // The touched key gets a normal preview, and the random key's preview, flagged
                // true, is shown only when that key was chosen above.
                KeypadView2.showKeyPreview(keypadView, view, i, false);
                if (fc6) {
                    KeypadView2.showKeyPreview(keypadView, keypadView.keyButtons[keypadView.pressedIndex], keypadView.pressedIndex, true);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (i1 > 5 && keypadView.isAccessibilityServiceEnabled()) {
                long l = SystemClock.elapsedRealtime();
                // Example: releases at 1000 ms and 1050 ms are 50 ms apart, so the second one only
                // closes popups and is dropped. lastUpTime stays at 1000, so a release at 1120
                // passes.
                if (l - lastUpTime < 100L) {
                    KeypadView2.closePopups(keypadView);
                    return true;
                }
                lastUpTime = SystemClock.elapsedRealtime();
            }
            if (keypadView.config != null && keypadView.config.hapticEnabled) {
                keypadView.keyButtons[keypadView.pressedIndex].setPressed(false);
            }
            if (keypadView.config != null && keypadView.config.tooltipEnabled) {
                KeypadView2.closePopups(keypadView);
            }
            // With maxLength 6 and inputLength 5 the key is not appended, while any other pair of
            // lengths allows it.
            if (keypadView.maxLength == keypadView.inputLength + 1) {
                j = 0;
            }
            // The mode switch is checked in both branches, so it happens whether or not the key
            // was appended.
            if (j != 0) {
                KeypadView2.appendKey(keypadView, view);
                if (keypadView.keyboardMode == -6247240307665525874L && 
                        !keypadView.config.isLocked && keypadView.config != null && 
                        keypadView.config.autoAdvance) {
                    KeypadView2.changeMode(keypadView, 854218771530054135L);
                }
            } else if (keypadView.keyboardMode == -6247240307665525874L && 
                    !keypadView.config.isLocked && keypadView.config != null && 
                    keypadView.config.autoAdvance) {
                KeypadView2.changeMode(keypadView, 854218771530054135L);
            }
        }
        // Returning false lets the button's own touch handling run after this listener.
        return false;
    }
}
