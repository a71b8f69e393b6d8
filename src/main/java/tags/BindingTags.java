package tags;

/**
 * The view tag under which a data binding is kept on its root view.
 */
public final class BindingTags {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
