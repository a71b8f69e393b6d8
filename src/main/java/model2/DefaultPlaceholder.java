package model2;

/**
 * Declares no members; it is a concrete final subclass of AbstractBase.
 */
public final class DefaultPlaceholder extends AbstractBase {}
