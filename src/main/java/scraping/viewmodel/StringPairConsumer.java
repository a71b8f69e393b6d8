/*
 * Callback receiving two strings per call and returning nothing.
 */
package scraping.viewmodel;

public interface StringPairConsumer {
    void accept(String first, String second);
}
