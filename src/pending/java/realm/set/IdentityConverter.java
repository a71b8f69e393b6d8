package realm.set;

/**
 * A converter that passes values through unchanged in both directions.
 */
public abstract class IdentityConverter<T> extends ReceiptItem<T, T> {
    /**
     * Returns the same object, so null stays null and nothing is copied.
     */
    @Override
    public final T decode(T obj) {
        return obj;
    }

    @Override
    public final T encode(T obj) {
        return obj;
    }
}
