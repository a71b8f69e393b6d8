package marker;

/**
 * Marks the synthetic constructor overload; never instantiated.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
