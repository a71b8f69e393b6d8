package app.shoppingmall.login

import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginAuthFragment

/** The error dialog of the code screen was confirmed: the login state goes back to its start for [errorCode]. */
class LoginAuthResetAction(private val fragment: ShoppingMallLoginAuthFragment, private val errorCode: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.handleResultCode(errorCode)
    }
}
