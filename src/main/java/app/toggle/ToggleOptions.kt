/*
 * An options class whose single constructor parameter, launchBrowser, defaults to true.
 */
package app.toggle

class ToggleOptions(
    launchBrowser: Boolean = true,
)
