/*
 * Shows when data was last backed up and, after a backup finishes, a one-time completion bottom
 * sheet. Views are bound manually in onCreateView, and onViewCreated attaches a click listener to
 * the backup row and observes two values of the view model shared with the other data management
 * screens. Both observers use viewLifecycleOwner, so they are removed with the view and not
 * stacked when it is recreated.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package io.teltadex.myd.ui.backup

import app.analytics.trackScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.backup.DataBackupViewModel
import app.click.ActionClickListener
import app.databinding.LayoutTextPairBinding
import org.koin.android.ext.android.getKoinScope
import io.teltadex.myd.R
import navigation.FragmentNavigation
import app.picker.BasicBottomSheetDialog
import app.picker.MainActivityFragment
import app.viewmodel.ViewModelCreator

class DataManagementFragment : MainActivityFragment() {

    private var binding: LayoutTextPairBinding? = null
    /**
     * Lazy without locking; the first read happens in onViewCreated on the main thread, and it
     * throws if the data management graph is not on the back stack.
     */
    private val viewModel: DataBackupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Shared with the other screens of the data management navigation graph
        val owner = FragmentNavigation.findNavController(this)
            .getBackStackEntry(R.id.nav_graph_datamanagment)
        ViewModelCreator.create(
            DataBackupViewModel::class,
            owner.viewModelStore,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_data_mamagement, container, false)

        val layout    = view.findViewById<ConstraintLayout>(R.id.layout_data_backup)
            ?: throw missingView(view, R.id.layout_data_backup)
        val txtBackup = view.findViewById<TextView>(R.id.tv_backup)
            ?: throw missingView(view, R.id.tv_backup)
        val txtLateBk = view.findViewById<TextView>(R.id.tv_last_backup)
            ?: throw missingView(view, R.id.tv_last_backup)

        binding = LayoutTextPairBinding(view as ConstraintLayout,
            layout, txtBackup, txtLateBk)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(getString(R.string.analytics_my_backup_list))
        val binding = binding!!

        binding.layout.setOnClickListener(ActionClickListener(this@DataManagementFragment, 8))

        // A null date means no backup exists and shows backup_no_file; otherwise the date fills
        // the backup_last_date format string.
        viewModel.lastBackupDate.observe(viewLifecycleOwner) { lastDate ->
            if (lastDate == null) {
                binding.secondText.text = getString(R.string.backup_no_file)
            } else {
                binding.secondText.text = getString(R.string.backup_last_date, lastDate)
            }
        }

        // busy acts as a one-shot flag: only a true value shows the sheet.
        viewModel.busy.observe(viewLifecycleOwner) { completeDialog ->
            if (completeDialog) {
                BasicBottomSheetDialog.show(
                    childFragmentManager,
                    tag,
                    getString(R.string.data_back_up_result_complete),
                    getString(R.string.data_back_up_result_complete_content),
                    buttonText = getString(R.string.check)
                )
                // Resetting to false stops LiveData from redelivering true and reshowing the sheet
                // when the view is recreated; the false callback this triggers does nothing. The
                // setter must run on the main thread, which observers do.
                viewModel.busy.value = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Builds an error that names the missing id by its full resource name.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    companion object {
        const val ZERO                     = 0
    }
}
