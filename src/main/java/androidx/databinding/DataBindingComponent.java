package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app: the app has no
 * binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
