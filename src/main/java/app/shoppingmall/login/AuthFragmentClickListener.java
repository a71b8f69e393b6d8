/*
 * Handles a view click by only reading the static stable value of
 * ShoppingMallLoginSecondAuthFragment into a local variable.
 */
package app.shoppingmall.login;

import android.view.View;

import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginSecondAuthFragment;

public final class AuthFragmentClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
	   int stable = ShoppingMallLoginSecondAuthFragment.stable;
	}
}
