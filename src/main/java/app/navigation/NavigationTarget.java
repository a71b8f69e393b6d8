/*
 * Names three navigation kinds: none, a tab, or a web page.
 */
package app.navigation;

public enum NavigationTarget {
  None,
  Tab,
  WebPage;
}
