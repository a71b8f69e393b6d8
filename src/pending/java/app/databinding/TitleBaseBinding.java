package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with a single TextView.
 */
public abstract class TitleBaseBinding extends ViewDataBinding
{
    /**
     * Always 0, set once in the static block.
     */
    public static final int BINDING_FLAGS;
    
    @NonNull
    public final TextView textView;
    
    public TitleBaseBinding(final Object o, final View view, final TextView textView)
    {
        super(0, view, o);
        this.textView = textView;
    }
    
    static
    {
        BINDING_FLAGS = 0;
    }
}
