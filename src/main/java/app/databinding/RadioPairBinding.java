package app.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

public final class RadioPairBinding {

    @NonNull
    public final RadioButton root;

    /**
     * The first radio button is the root; the second is accepted and discarded.
     */
    public RadioPairBinding(@NonNull RadioButton radio_1, @NonNull RadioButton radio_2) {
        this.root = radio_1;
    }
}
