/*
 * Checks whether a backup file exists and either offers to restore it or moves on to the no-file
 * screen. A non-cancelable progress dialog is shown while a background job fills the shared view
 * model. An observer on the view model's loading state then updates the texts and the button, or
 * navigates away, and closes the dialog in both cases. The view model is shared across the intro
 * navigation graph, so its state is reset when this fragment is destroyed.
 */
package io.teltadex.myd.ui.intro

import app.analytics.navigateSafely
import app.analytics.trackScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.picker.MainActivityFragment
import com.google.android.material.search.e_2
import app.databinding.ButtonTwoTextBinding
import app.databinding.ProgressWithDescriptionBinding
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.startup.BackUpDataInfoJob
import restore.RestoreClickListener
import app.startup.RestoreViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class RestoreFragment : MainActivityFragment() {
    /**
     * Scoped to the nav_graph_intro back-stack entry, so other fragments in that graph share it
     * and it outlives this fragment. That graph must be on the back stack, or getBackStackEntry
     * throws.
     */
    private val viewModel: RestoreViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_intro) }
    )
    private var binding: ButtonTwoTextBinding? = null
    private lateinit var progressDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_restore, container, false)
        // Each lookup records its id so that a missing view can be reported by name
        var missingId = R.id.btn_restore
        val button = ViewBindings.findChildViewById<Button>(root, R.id.btn_restore)
        if (button != null) {
            missingId = R.id.iv_icon
            // The icon only has to exist. It is not kept in the binding.
            if ((ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_icon)) != null) {
                missingId = R.id.tv_contents
                val firstText = ViewBindings.findChildViewById<TextView>(root, R.id.tv_contents)
                if (firstText != null) {
                    missingId = R.id.tv_title
                    val secondText = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
                    if (secondText != null) {
                        val layout = root as ConstraintLayout
                        binding =
                            ButtonTwoTextBinding(
                                layout,
                                button,
                                firstText,
                                secondText
                            )
                        return layout
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        // The view model outlives this fragment, so the old LiveData would hand its last value
        // straight to a later observer. A fresh instance starts with no value.
        viewModel.loadingState = MutableLiveData()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard avoids UninitializedPropertyAccessException when onViewCreated never ran.
        // Dismissing keeps the dialog's window from outliving the view.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(getString(R.string.analytics_login_user_verification_backup_file))

        val logoImageViewBinding = ProgressWithDescriptionBinding.inflate(layoutInflater)
        val progressDialogBuilder = AlertDialog.Builder(requireContext())
        progressDialogBuilder.setView(logoImageViewBinding.root)
        // The dialog cannot be cancelled, so it stays up until the observer below dismisses it.
        progressDialogBuilder.setCancelable(false)
        val progressDialog = progressDialogBuilder.create()
        progressDialog?.let {
            // A transparent window background leaves only the custom progress view visible.
            it.window?.setBackgroundDrawableResource(R.color.transparent)
        }
        this.progressDialog = progressDialog
        progressDialog.show()

        viewModel.viewModelScope.launch { BackUpDataInfoJob(viewModel).getBackUpDataInfo() }
        // The observer is bound to viewLifecycleOwner, so it only gets values once the view is
        // started. A true value therefore arrives after the default click listener set below and
        // replaces it.
        viewModel.loadingState.observe(viewLifecycleOwner) { existBackUpFile ->
            if (existBackUpFile) {
                val wals = viewModel.backUpFileInfo
                // This is epoch milliseconds, converted to the device's current time zone.
                val create = wals.createdTime.value
                val kotlinxDateTime = Instant.fromEpochMilliseconds(create)
                val dateTime: LocalDateTime =
                    kotlinxDateTime.toLocalDateTime(TimeZone.currentSystemDefault())

                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
                val outputFormat = SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA)

                val binding = binding!!
                binding.secondText.text = getString(R.string.data_restore_headline_file_exist)

                // The ISO text of the local date-time begins with the date. The input pattern
                // parses just that prefix, and the result is reformatted with the Korean output
                // pattern. If parse gives null, the text falls back to an empty string.
                val text = inputFormat.parse(dateTime.toString())?.let { outputFormat.format(it) } ?: ""
                binding.firstText.text = getString(R.string.data_restore_contents, text)
                binding.button.apply {
                    this.text = getString(R.string.data_restore_process)
                    this.setOnClickListener(e_2(this@RestoreFragment, 15))
                }
            } else {
                findNavController().navigateSafely(R.id.action_restoreFragment_to_restoreNoFileFragment)
            }
            // This runs after both branches, so the dialog closes whether the restore offer is
            // shown or the user is sent on.
            this.progressDialog.dismiss()
        }

        val binding = binding!!
        binding.button.apply {
            // This is the listener used until a backup-found result replaces it.
            setOnClickListener(RestoreClickListener())
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
