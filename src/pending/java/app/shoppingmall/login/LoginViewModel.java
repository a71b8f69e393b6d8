package app.shoppingmall.login;

import androidx.lifecycle.c1_2;

/**
 * Declares no members; all behaviour comes from its superclass.
 */
public final class LoginViewModel extends c1_2 {}
