/*
 * Empty Android ViewModel subclass with no state or behaviour of its own.
 */
package app.shoppingmall.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {}
