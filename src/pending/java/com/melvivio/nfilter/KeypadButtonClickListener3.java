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
        KeypadView2.dismissTooltip(keypadView);

        if (keypadView.modeKey == 4634733121445232331L) {
            long mode = keypadView.keyboardMode;
            if (mode == -7938207085153043026L) {
                ImageButton button = (ImageButton) view;
                String imageSource = ResourceNames.decode("");
                if (keypadView.primaryImageName != null && keypadView.primaryImageName.length() != 0) {
                    imageSource = keypadView.primaryImageName;
                }
                button.setImageResource(keypadView.resolveResourceId(imageSource, ResourceType.IMAGE));
                KeypadView2.switchLayout(keypadView, -8357371130264045198L);

                String description;
                if (!NFilterUtils.getInstance().getLanguage(keypadView.context).equals(StringDecoder.decodeText(""))) {
                    description = StringDecoder.decodeText("");
                } else {
                    description = ResourceNames.decode("");
                }
                button.setContentDescription(description);
                return;
            }

            if (mode != -4249568308525616876L && mode != -6247240307665525874L) {
                return;
            }

            ImageButton button = (ImageButton) view;
            String imageSource = ResourceNames.decode("");
            if (keypadView.secondaryImageName != null && keypadView.secondaryImageName.length() != 0) {
                imageSource = keypadView.secondaryImageName;
            }
            button.setImageResource(keypadView.resolveResourceId(imageSource, ResourceType.IMAGE));
            KeypadView2.switchLayout(keypadView, -7938207085153043026L);

            String description = keypadView.overrideDescription;
            if (description != null) {
                button.setContentDescription(description);
                return;
            }

            if (!NFilterUtils.getInstance().getLanguage(keypadView.context).equals(StringDecoder.decodeText(""))) {
                description = StringDecoder.decodeText("");
            } else {
                description = ResourceNames.decode("");
            }
            button.setContentDescription(description);
            return;
        }

        if (keypadView.keyboardMode != -7938207085153043026L) {
            KeypadView2.switchLayout(keypadView, -7938207085153043026L);
        }
    }
}
