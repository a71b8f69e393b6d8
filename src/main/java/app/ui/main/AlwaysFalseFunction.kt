/*
 * A stateless singleton no-argument function whose result is always false.
 */
package app.ui.main

internal object AlwaysFalseFunction : () -> Boolean {
    override fun invoke(): Boolean = false
}
