/*
 * Ends the simple-auth connection flow: it shows which sign-in provider was picked, then reacts to
 * three flows on a view model shared with the other screens of the simple-auth graph. The
 * kakaotalk flow shows or hides a loading dialog that cannot be cancelled. The medicalType flow
 * carries an error code that opens a confirm dialog, and that dialog's button leads to a failure
 * screen. The naver flow signals success and navigates using the "medicalType" and "isUpdate"
 * arguments. The progress dialog is built in onViewCreated and dismissed in onDestroyView, so both
 * must run in that order.
 */
package io.teltadex.myd.ui.connection.medical.simpleauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.analytics.errorTitleAndMessage
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import app.analytics.trackUpdateComplete
import databinding.FragmentSimpleAuthDoneBinding
import app.databinding.ProgressWithDescriptionBinding
import app.picker.ConfirmDialog
import app.picker.MainActivityFragment
import androidx.fragment.app.FragmentManager
import io.teltadex.myd.R
import java.util.Locale
import kotlinx.datetime.Clock
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimpleAuthDoneFragment : MainActivityFragment() {

    private var _binding : FragmentSimpleAuthDoneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in onViewCreated, which onDestroyView depends on when it checks isShowing.
     */
    private lateinit var progressDialog : AlertDialog

    // Shared with the other screens of the simple-auth navigation graph
    val viewModel: SimpleAuthViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.nav_graph_simple_auth)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_simple_auth_done, container, false)

        _binding = FragmentSimpleAuthDoneBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(getString(R.string.analytics_connection_medical_simple_auth_call))

        // Enabled from the start, so the system back press no longer pops this screen and only
        // calls setSimpleAuthDone(false). Registering it with viewLifecycleOwner removes it
        // together with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.setSimpleAuthDone(false)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // A missing medicalType falls back to "0", which takes the checkup routes below, and a
        // missing isUpdate is treated as false.
        val medicalType = arguments?.getString(SimpleAuthViewModel.medicalTypeKey) ?: "0"
        val isUpdate = arguments?.getBoolean(SimpleAuthViewModel.isUpdateKey) ?: false

        val loadingBinding = ProgressWithDescriptionBinding.inflate(layoutInflater)
        loadingBinding.apply {
            loadingBinding.title.text = getString(R.string.connect_loading_data)
            loadingBinding.description.text = getString(R.string.connect_loading_data_description)
        }
        // Not cancellable, so the user cannot dismiss it while data loads. The transparent window
        // background leaves only the inflated progress layout visible.
        progressDialog = AlertDialog.Builder(requireContext())
            .setView(loadingBinding.root)
            .setCancelable(false)
            .create().apply {
                window?.setBackgroundDrawableResource(R.color.transparent)
            }

        // Values 0, 1 and 2 choose the provider icon and label. A bundle without "loginType" gives
        // 0 from getInt, so it shows the first provider. With no arguments at all, or any other
        // value, the layout's defaults stay.
        when(arguments?.getInt("loginType")){
            0->{
                binding.iconFastId.setImageResource(R.drawable.ic_logo_kakakotalk)
                binding.tvFastId.text = getText(R.string.kakaotalk)

            }
            1->{
                binding.iconFastId.setImageResource(R.drawable.ic_logo_naver)
                binding.tvFastId.text = getText(R.string.naver)
            }
            2->{
                binding.iconFastId.setImageResource(R.drawable.ic_logo_toss)
                binding.tvFastId.text = getText(R.string.toss)
            }
        }

        // An update goes to the update-success screen without a bundle. Otherwise medicalType "0"
        // opens the checkup-done screen, "1" opens the record-done screen, and any other value
        // does nothing.
        binding.btnConfirm.setOnClickListener {
            if(isUpdate){
                trackScreenView(getString(R.string.analytics_connection_medical_update_success))
                findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_simpleAuthUpdateSuccessFragment)
            }else{
                if(medicalType == "0")
                    findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_medicalCheckupConnectionDoneFragment)
                else if(medicalType == "1")
                    findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_medicalRecordConnectionDoneFragment)
            }
        }

        binding.btnCancel.setOnClickListener {
            viewModel.setSimpleAuthDone(false)

        }

        // -1 and null mean no error, so no dialog opens. For example, code 2 opens the dialog and
        // its button leads to the record-failed screen. Codes 0 and 1 lead to myInfo during an
        // update and to the checkup-failed screen otherwise. A code such as 6 still opens the
        // dialog, but its button navigates nowhere.
        viewModel.medicalType.asLiveData().observe(viewLifecycleOwner){ type ->
            when(type){
                -1 -> { }
                null -> {}

                else ->{
                    val (title, message) = errorTitleAndMessage(resources, type)
                    ConfirmDialog.show(
                        fragmentManager = childFragmentManager,
                        tag = tag,
                        title = title,
                        description = message,
                        positiveButtonText = getString(R.string.check),
                        navListener = object : DoneNavigation{
                            override fun doneToScreen() {
                                when(type){
                                    0,1 -> {
                                        if (isUpdate){
                                            findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_myInfoFragment2)
                                        }else{
                                            findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_medicalCheckupConnectionFailedFragment)

                                        }
                                    }
                                    2 -> findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_medicalRecordConnectionFailedFragment)
                                    3,4,5,7 -> {
                                        findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_medicalRecordConnectionFailedFragment)
                                    }
                                    else -> {}
                                }
                            }

                        }
                    )
                }
            }
        }


        // The isShowing check keeps repeated true values from reopening the dialog, and it also
        // limits the loading screen-view event to once per loading period.
        viewModel.kakaotalk.asLiveData().observe(viewLifecycleOwner){ loading ->
            if(loading){
                if(!progressDialog.isShowing){
                    trackScreenView(getString(R.string.analytics_connection_medical_simple_auth_loading))
                    progressDialog.show()
                }
            }
            else {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }
        }

        viewModel.naver.asLiveData().observe(viewLifecycleOwner){ it ->
            if(it){
                // Reads the same argument as isUpdate above, so both give the same answer.
                if (arguments?.getBoolean(SimpleAuthViewModel.isUpdateKey) == true){
                    val medical = getString(R.string.medical)
                    // Time since the connection started, formatted as hh:mm:ss
                    val elapsed = Clock.System.now() - (viewModel.startTime ?: Clock.System.now())
                    // Cleared so that a later success emission measures from a fresh start time
                    // and does not reuse this one. When startTime is null, now is subtracted from
                    // now, giving about 00:00:00.
                    viewModel.startTime = null
                    // toComponents splits the duration. For example, 3,725 seconds becomes 1 hour,
                    // 2 minutes and 5 seconds, which formats as "01:02:05".
                    val elapsedTime = elapsed.toComponents { hours, minutes, seconds, _ ->
                        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                    }
                    trackUpdateComplete(
                        medical,
                        elapsedTime
                    )
                    // Only medicalType is passed on to the update-success screen.
                    val bundle = bundleOf(
                        SimpleAuthViewModel.medicalTypeKey to medicalType,
                    )
                    findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_simpleAuthUpdateSuccessFragment, bundle)
                } else{
                    // Same routing as the non-update branch of the confirm button: "0" goes to
                    // checkup-done, "1" goes to record-done, and other values stay here.
                    if(medicalType == "0")
                        findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_medicalCheckupConnectionDoneFragment)
                    else if(medicalType == "1")
                        findNavController().navigateSafely(R.id.action_simpleAuthDoneFragment_to_medicalRecordConnectionDoneFragment)
                }
            }
        }

    }

    /**
     * Dismisses a loading dialog that is still open so it does not outlive the view. The binding
     * is cleared before super so no view references stay held.
     */
    override fun onDestroyView() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        _binding = null
        super.onDestroyView()
    }

    /** Where the error dialog's button leads. */
    interface DoneNavigation {
        /**
         * Implemented in the medicalType observer, where the captured error code picks the
         * destination.
         */
        fun doneToScreen()
    }
}

/** The simple-auth error dialog: its one button runs [navListener]. */
private fun ConfirmDialog.Companion.show(
    fragmentManager: FragmentManager,
    tag: String?,
    title: String,
    description: String,
    positiveButtonText: String,
    navListener: SimpleAuthDoneFragment.DoneNavigation,
) = show(fragmentManager, tag, title, description, positiveButtonText, navListener::doneToScreen)
