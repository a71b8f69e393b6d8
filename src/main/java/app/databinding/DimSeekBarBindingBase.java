/*
 * Abstract data binding base that exposes the dimming row's container and seek bar as final
 * fields; the zero passed up means no observable fields are tracked, and subclasses supply the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DimSeekBarBindingBase extends ViewDataBinding {

    @NonNull public final LinearLayout container;
    @NonNull public final SeekBar seekBar;

    public DimSeekBarBindingBase(
            Object bindingComponent,
            View root,
            LinearLayout container,
            SeekBar seekBar) {
        super(bindingComponent, root, 0);

        this.container = container;
        this.seekBar = seekBar;
    }

}
