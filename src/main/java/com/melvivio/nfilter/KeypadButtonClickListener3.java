/*
 * Handles clicks on a keypad button by switching the shared KeypadView2 between modes. Every click
 * first closes popups. If modeFlag matches one constant, the handler flips keyboardMode. From one
 * mode it moves to a second and shows iconName. From either of two other modes it returns to the
 * first and shows defaultIcon. Each switch sets the button's content description, chosen by
 * language. If modeFlag does not match, it only forces keyboardMode to the first mode when it is
 * not already there.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.ImageButton;

import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadButtonClickListener3 implements View.OnClickListener {
    public final KeypadView2 state;

    public KeypadButtonClickListener3(KeypadView2 state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        KeypadView2 keypadView = this.state;
        // Popups are closed before any mode check, so a click dismisses them even when the mode
        // stays the same.
        KeypadView2.closePopups(keypadView);

        if (keypadView.modeFlag == 4634733121445232331L) {
            long mode = keypadView.keyboardMode;
            if (mode == -7938207085153043026L) {
                ImageButton button = (ImageButton) view;
                String imageSource = ResourceNames.decode("");
                // A null or empty iconName keeps the decoded default drawable name.
                if (keypadView.iconName != null && keypadView.iconName.length() != 0) {
                    imageSource = keypadView.iconName;
                }
                button.setImageResource(keypadView.getResourceId(imageSource, ResourceType.DRAWABLE));
                KeypadView2.changeMode(keypadView, -8357371130264045198L);

                String description;
                if (!NFilterUtils.getInstance().getLanguage(keypadView.context).equals(StringDecoder.decryptString(""))) {
                    description = StringDecoder.decryptString("");
                } else {
                    description = ResourceNames.decode("");
                }
                button.setContentDescription(description);
                return;
            }

            // Any other mode leaves both the button and the mode untouched.
            if (mode != -4249568308525616876L && mode != -6247240307665525874L) {
                return;
            }

            ImageButton button = (ImageButton) view;
            String imageSource = ResourceNames.decode("");
            // A null or empty defaultIcon falls back to the decoded drawable name, as with
            // iconName above.
            if (keypadView.defaultIcon != null && keypadView.defaultIcon.length() != 0) {
                imageSource = keypadView.defaultIcon;
            }
            button.setImageResource(keypadView.getResourceId(imageSource, ResourceType.DRAWABLE));
            KeypadView2.changeMode(keypadView, -7938207085153043026L);

            // A non-null contentDesc takes priority over the language-based text and ends the
            // handler early.
            String description = keypadView.contentDesc;
            if (description != null) {
                button.setContentDescription(description);
                return;
            }

            if (!NFilterUtils.getInstance().getLanguage(keypadView.context).equals(StringDecoder.decryptString(""))) {
                description = StringDecoder.decryptString("");
            } else {
                description = ResourceNames.decode("");
            }
            button.setContentDescription(description);
            return;
        }

        if (keypadView.keyboardMode != -7938207085153043026L) {
            KeypadView2.changeMode(keypadView, -7938207085153043026L);
        }
    }
}
