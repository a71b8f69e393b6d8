/*
 * Runs the authentication step of a shopping mall login, using the view model it shares with the
 * login screen. While either the login or the connection flag is loading, a non-cancelable
 * progress dialog stays open. The auth button is handled by a ConnectionClickListener. When the
 * view model's id becomes "done", the fragment moves to the done screen with the mall code. Each
 * new non-null error code opens a confirm dialog whose button runs a reset action.
 */
package io.teltadex.myd.ui.connection.shoppingmall

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.picker.ConfirmDialog
import app.picker.MainActivityFragment
import app.click.ConnectionClickListener
import app.databinding.EditTextBinding as FragmentShoppingMallLoginAuthBinding
import app.databinding.ProgressWithDescriptionBinding as ViewProgressWithDescriptionBinding
import io.teltadex.myd.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.shoppingmall.login.LoginAuthResetAction
import app.shoppingmall.login.ShoppingMallLoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.errorTitleAndMessage
import app.analytics.navigateSafely
import app.analytics.trackScreenView

class ShoppingMallLoginAuthFragment : MainActivityFragment() {

    // Shared with the login screen through its back stack entry
    val viewModel: ShoppingMallLoginViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.shoppingMallLoginFragment) }
    )

    /**
     * Non-null only between onCreateView and onDestroyView; each binding!! here throws if used
     * outside that window.
     */
    private var binding: FragmentShoppingMallLoginAuthBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShoppingMallLoginAuthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no reference to a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(getString(R.string.analytics_connection_shopping_mall_sms))
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        viewModel.handleResultCode(resultCode = Activity.RESULT_OK)

        // 프로그레스바 다이얼로그
        val progressBinding = ViewProgressWithDescriptionBinding.inflate(layoutInflater)
        // Not cancelable, so the user cannot close it while work runs; only the collector below
        // dismisses it.
        val progressDialog = AlertDialog.Builder(requireContext())
            .setView(progressBinding.root)
            .setCancelable(false)
            .create()
            .apply {
                window?.setBackgroundDrawableResource(R.color.transparent)
            }

        // Cancelled with the view's lifecycle, and the finally block then dismisses the dialog so
        // it is not left showing.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Emits once both flows have a value, then on each change; for example,
                // login=false and connection=true shows the dialog.
                combine(
                    viewModel.loginLoading,
                    viewModel.connectionLoading,
                    ::Pair,
                ).collect { (login, connection) ->
                    if (login || connection) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismiss()
                    }
                }
            } finally {
                progressDialog.dismiss()
            }
        }

        val viewBinding = binding!!
        // Falls back to "0000" when the argument is absent, and that value is passed on to the
        // done screen.
        val shoppingMallCode = arguments?.getString("shoppingMallCode") ?: "0000"

        viewBinding.btnAuth.setOnClickListener(ConnectionClickListener(4, viewBinding, this))

        // distinctUntilChanged keeps a repeated "done" value from navigating twice in a row.
        viewModel.id.asLiveData().distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it == "done") {
                findNavController().navigateSafely(
                    R.id.action_shoppingMallLoginAuthFragment_to_shoppingMallConnectionDoneFragment,
                    bundleOf("shoppingMallCode" to shoppingMallCode)
                )
                // -1 equals Activity.RESULT_OK, so this repeats the call made on view creation,
                // after navigating.
                viewModel.handleResultCode(-1)
            }
        }

        // A null code does nothing. A new code logs the error screen view first, then shows the
        // dialog.
        viewModel.errorCode.asLiveData().distinctUntilChanged().observe(viewLifecycleOwner) {
            it?.let {
                trackScreenView(getString(R.string.analytics_connection_shopping_mall_sms_error))
            }
            it?.let {
                val (title, msg) = errorTitleAndMessage(resources, it)
                ConfirmDialog.show(
                    childFragmentManager,
                    tag,
                    title,
                    msg,
                    getString(R.string.check),
                    confirmListener = LoginAuthResetAction(this, it)
                )
            }
        }
    }
}
