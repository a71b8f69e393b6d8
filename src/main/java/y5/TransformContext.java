package y5;

/**
 * What a model transformation runs in.
 */
public interface TransformContext {
}
