/*
 * Abstract data-binding base holding one header text view. getDate exposes that same view, and
 * inflate creates item_keyword_header through ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class TitleBaseBinding extends ViewDataBinding
{
    public static final int BINDING_FLAGS;
    
    @NonNull
    public final TextView textView;
    
    public TitleBaseBinding(final Object o, final View view, final TextView textView)
    {
        super(o, view, 0);
        this.textView = textView;
    }
    
    static
    {
        // Assigned here rather than inline, so the value is not a compile-time constant copied
        // into callers.
        BINDING_FLAGS = 0;
    }

    @NonNull
    public TextView getDate() {
        // Returns the field textView itself, the same view callers can reach directly.
        return textView;
    }

    @NonNull
    public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_keyword_header, root, attachToRoot, null);
    }
}
