/*
 * Reports a two-dimensional size as float width and height.
 */
package text;

public interface SizeProvider {
    float getHeight();

    float getWidth();
}
