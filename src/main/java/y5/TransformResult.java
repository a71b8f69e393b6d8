package y5;

/**
 * What a model transformation gives.
 */
public interface TransformResult {
}
