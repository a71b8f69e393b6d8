package app.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

public final class RadioPairBinding {

    /**
     * Both radio buttons are accepted and discarded; no views are kept.
     */
    public RadioPairBinding(@NonNull RadioButton radio_1, @NonNull RadioButton radio_2) {
    }
}
