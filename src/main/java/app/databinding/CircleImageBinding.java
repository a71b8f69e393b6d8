/*
 * Binds a circular image view to a stroke color, a stroke width and a logo drawable taken from
 * resources. invalidateAll marks the binding dirty and asks for a rebind, and the library then
 * calls executeBindings. That method snapshots and clears the dirty bits under the object lock and
 * applies only the parts whose bits are set. No variables or observable fields feed it, so every
 * value comes from resources.
 */
package app.databinding;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.CircleImageView;

import tags.BindingTags;

public final class CircleImageBinding extends CircleImageBaseBinding
{
    /**
     * Bit set of pending updates that executeBindings reads and clears; any nonzero value means a
     * rebind is still owed.
     */
    public long dirtyFlags;
    
    @NonNull
    public final FrameLayout frameLayout;
    
    @NonNull
    public final CircleImageView circleImage;
    
    public CircleImageBinding(final DataBindingComponent bindingComponent, @NonNull final View view)
    {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the FrameLayout and
        // slot 1 is the CircleImageView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    
    // Receives the views of the layout, mapped once
    private CircleImageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings)
    {
        super(view, bindingComponent);
        // This -1 is overwritten with 4 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = -1L;
        (this.frameLayout = (FrameLayout) bindings[0]).setTag(null);
        (this.circleImage = (CircleImageView) bindings[1]).setTag(null);
        // Stores this binding on its root view under BindingTags.dataBinding, so the binding can
        // be found from the view later.
        view.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings()
    {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change flagged while the views are
        // being updated sets bits again and is applied by the next pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 0 and 2 drive the stroke, bits 1 and 2 the logo drawable
        final long strokeFlags = dirtyFlags & 0x5L;
        Drawable drawable = null;
        int strokeColor;
        float strokeWidth;
        if (strokeFlags != 0L)
        {
            // safeUnbox turns a null Boolean into false, so with null here selected is false and
            // the code below picks gray_2 and circle_stroke_width.
            final boolean selected = ViewDataBinding.safeUnbox((Boolean) null);
            if (strokeFlags != 0L)
            {
                // The bits ORed in here record which branch ran; 0x8, 0x10, 0x20 and 0x40 lie
                // outside both 0x5 and 0x6, so they do not change the masks tested later.
                if (selected)
                {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
                else
                {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
            strokeColor = ViewDataBinding.getColorFromResource(this.circleImage, selected ? R.color.mainpink_0 : R.color.gray_2);
            final Resources resources;
            final int dimenId;
            if (selected)
            {
                resources = this.circleImage.getResources();
                dimenId = R.dimen.circle_stroke_width_selected;
            }
            else
            {
                resources = this.circleImage.getResources();
                dimenId = R.dimen.circle_stroke_width;
            }
            // getDimension returns the dimension as a float in pixels for the current display
            // metrics.
            strokeWidth = resources.getDimension(dimenId);
        }
        else
        {
            // These zeros are only defaults: the stroke setters run only when bit 0 or bit 2 is
            // set, which is exactly the case this else excludes, so the zeros are never applied.
            strokeWidth = 0.0f;
            strokeColor = 0;
        }
        final long logoFlags = 0x6L & dirtyFlags;
        if (logoFlags != 0L)
        {
            // Takes the first entry of keyword_logos and recycles the TypedArray right after, as
            // TypedArray requires; the drawable has to be read before recycle because the array
            // can't be used afterwards.
            final TypedArray logos = this.circleImage.getResources().obtainTypedArray(R.array.keyword_logos);
            drawable = logos.getDrawable(0);
            logos.recycle();
        }
        if (logoFlags != 0L)
        {
            this.circleImage.setImageDrawable(drawable);
        }
        // This is the same test as strokeFlags, because the bits ORed in above never touch bits 0
        // or 2; with invalidateAll's value 4, both 4 & 0x5 and 4 & 0x6 are 4, so the logo and the
        // stroke are both applied.
        if ((dirtyFlags & 0x5L) != 0L)
        {
            this.circleImage.setCircleStrokeColor(strokeColor);
            this.circleImage.setCircleStrokeWidth(strokeWidth);
        }
    }
    
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while any dirty bit is set, for example between invalidateAll and the
            // executeBindings call that clears the bits.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // 4 is bit 2, the only bit shared by both masks in executeBindings, so a full
            // invalidation refreshes stroke and logo together.
            this.dirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        this.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id: this binding declares no variables, and false tells the
        // caller the variable was not set.
        return false;
    }
}
