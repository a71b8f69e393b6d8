/*
 * Base for the circle-image binding, passing component and root to ViewDataBinding with zero
 * tracked local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircleImageBaseBinding extends ViewDataBinding
{
    public CircleImageBaseBinding(final View view, final Object o)
    {
        super(o, view, 0);
    }
}
