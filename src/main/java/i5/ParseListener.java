package i5;

/**
 * The source of parsed input.
 */
public interface ParseListener {
}
