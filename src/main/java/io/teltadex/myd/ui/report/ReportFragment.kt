package io.teltadex.myd.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.auth.AuthCodeDialogFragment
import app.click.SecondaryClickListener
import app.common.util.format
import app.databinding.MenuBaseBinding
import app.report.ShoppingReportAdapter
import app.analytics.CategoryResources
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.search.h_2
import com.google.android.material.search.i_2
import core.ReportItem
import io.teltadex.myd.R
import kotlinx.datetime.Instant
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import scraping.viewmodel.ScrapingViewModel

/**
 * The report tab's start: what the MyData store holds per source (connections, finance, keywords,
 * health, shopping), each section leading to its report.
 */
class ReportFragment : Fragment() {
    val viewModel: ReportViewModel by viewModel()

    /** Runs the keyword update (scraping) that the keyword section starts. */
    val connectionViewModel: ScrapingViewModel by viewModel()

    private val resources by inject<CategoryResources>()
    private var binding: MenuBaseBinding? = null

    /** The keyword engine shown: "0" Google, "1" YouTube. */
    private var selectedTab = defaultIndex.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MenuBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val navController = findNavController()

        binding.fourthItem.arrowLinear.setOnClickListener { navController.navigate(R.id.keywordFragment) }
        binding.fourthItem.updateLinear.setOnClickListener(SecondaryClickListener(this, 14))
        binding.fourthItem.googleTextView.setOnClickListener(h_2(this, 12))
        binding.fourthItem.youtubeTextView.setOnClickListener(i_2(this, 12))
        binding.fifthItem.topLayout.setOnClickListener { navController.navigate(R.id.medicalCheckupFragment) }
        binding.fifthItem.bottomLayout.setOnClickListener { navController.navigate(R.id.medicalRecordFragment) }
        binding.sixthItem.container.setOnClickListener { navController.navigate(R.id.shoppingFragment) }

        val shoppingAdapter = ShoppingReportAdapter(requireContext())
        binding.sixthItem.recyclerView.adapter = shoppingAdapter

        showConnections(binding)
        selectTab(selectedTab)
        viewModel.statsLiveData.observe(viewLifecycleOwner) { showFinance(binding) }
        viewModel.shoppingReportLiveData.observe(viewLifecycleOwner) { showMedical(binding) }
        viewModel.medicalReportLiveData.observe(viewLifecycleOwner) { showMedical(binding) }
        viewModel.shoppingItemsLiveData.observe(viewLifecycleOwner) { items ->
            val colors = ReportViewModel.toColorList(ReportViewModel.buildChartColors(requireContext()))
            shoppingAdapter.submitList(items.map {
                ReportItem(resources.getShoppingMallName(it.shoppingMallCode) ?: it.shoppingMallCode,
                    if (it.isConnected) it.shoppingMallCode else "", it.totalOrder)
            })
            val connected = items.filter { it.isConnected }
            binding.sixthItem.pieChart.setData(PieData(PieDataSet(connected.map { PieEntry(it.totalOrder.toFloat()) }, "")
                .apply { setColors(colors) }))
            binding.sixthItem.countView.text =
                ReportViewModel.commonCountText(requireContext(), connected.sumOf { it.totalOrder }, connected.isNotEmpty())
            binding.sixthItem.updateView.text = formatUpdate(connected.mapNotNull { it.timestamp }.maxOrNull())
        }
        // An update that ends (0 saved, 1 failed) reloads the keyword section and frees the buttons.
        connectionViewModel.count.observe(viewLifecycleOwner) { status ->
            if (status != 0x2) {
                binding.fourthItem.updateTextView.text = viewModel.formatElapsedTime()
                selectTab(selectedTab)
                updateBtnStatus2(0)
            }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                null -> {}
                ReportViewModel.ReportState.SHOPPING_AUTH_REQUIRED -> {
                    val dialog = AuthCodeDialogFragment()
                    dialog.onCodeConfirmed = AuthCodeSubmitHandler(dialog, this)
                    dialog.show(childFragmentManager, tag)
                }
                ReportViewModel.ReportState.SHOPPING_STARTED, ReportViewModel.ReportState.MEDICAL_STARTED -> updateBtnStatus2(1)
                else -> updateBtnStatus2(0)
            }
        }
    }

    /**
     * Shows the keyword report of one engine ("0" Google, "1" YouTube): its tab is marked and its
     * bar is drawn in the main colour.
     */
    fun selectTab(tab: String) {
        selectedTab = tab
        val binding = binding ?: return
        val keywords = viewModel.reportUsecase.getKeywords()
        val context = requireContext()
        with(binding.fourthItem) {
            googleTextView.isSelected = tab == "0"
            youtubeTextView.isSelected = tab == "1"
            googleTextView.text = context.getString(R.string.report_keyword_engine_count, context.getString(R.string.report_keyword_google),
                ReportViewModel.keywordCountText(context, keywords.googleReport.totalKeyword, keywords.googleReport.hasValue()))
            youtubeTextView.text = context.getString(R.string.report_keyword_engine_count, context.getString(R.string.report_keyword_youtube),
                ReportViewModel.keywordCountText(context, keywords.youTubeReport.totalKeyword, keywords.youTubeReport.hasValue()))
            val selected = context.getColor(R.color.mainpink_0)
            val other = context.getColor(R.color.gray_3)
            barChart.setData(BarData(BarDataSet(listOf(BarEntry(0f, keywords.googleReport.totalKeyword.toFloat()),
                BarEntry(1f, keywords.youTubeReport.totalKeyword.toFloat())), "")
                .apply { setColors(if (tab == "0") listOf(selected, other) else listOf(other, selected)) }))
            if (viewModel.startTime == null) updateTextView.text = formatUpdate(keywords.value)
        }
    }

    /**
     * 1 while an update runs: the update buttons wait; 0 frees them again.
     */
    fun updateBtnStatus2(status: Int) {
        val binding = binding ?: return
        binding.fourthItem.updateLinear.isEnabled = status == 0
        binding.sixthItem.recyclerView.isEnabled = status == 0
        binding.fifthItem.updateDim.root.visibility = if (status == 0) View.GONE else View.VISIBLE
    }

    private fun showConnections(binding: MenuBaseBinding) {
        val context = requireContext()
        val values = listOf(viewModel.medicalTotal, viewModel.shoppingConnectedCount, viewModel.shoppingTotal, viewModel.connectedFlag)
        val labels = listOf(R.string.report_connection_finance, R.string.report_connection_medical,
            R.string.report_connection_shopping, R.string.report_connection_keyword)
        val colors = ReportViewModel.toColorList(ReportViewModel.buildChartColors(context))
        val hasConnection = viewModel.totalCount > 0
        binding.firstItem.root.findViewById<android.widget.TextView>(R.id.badge_report_count_tv).text =
            context.getString(R.string.report_common_count, viewModel.totalCount.toInt().toString())
        with(binding.secondItem) {
            chart.visibility = if (hasConnection) View.VISIBLE else View.GONE
            nonConnectionImage.visibility = if (hasConnection) View.GONE else View.VISIBLE
            chart.setData(PieData(PieDataSet(values.map { PieEntry(it) }, "").apply { setColors(colors) }))
            listOf(connection0, connection1, connection2, connection3).forEachIndexed { index, text ->
                text.text = context.getString(R.string.report_connection_percent, context.getString(labels[index]),
                    viewModel.toPercent(values[index]).toInt())
            }
        }
    }

    private fun showFinance(binding: MenuBaseBinding) {
        val report = viewModel.statsLiveData.value ?: return
        val context = requireContext()
        val counts = listOf(report.bankReport.size, report.cardReport.size, report.stockReport.size, report.insuranceReport.size)
        with(binding.thirdItem) {
            bankText.text = context.getString(R.string.report_finance_bank, counts[0])
            cardText.text = context.getString(R.string.report_finance_card, counts[1])
            stockText.text = context.getString(R.string.report_finance_stock, counts[2])
            insuranceText.text = context.getString(R.string.report_finance_insurance, counts[3])
            chart.setData(BarData(BarDataSet(counts.mapIndexed { index, count -> BarEntry(index.toFloat(), count.toFloat()) }, "")
                .apply { setColors(ReportViewModel.toColorList(ReportViewModel.buildChartColors(context))) }))
            updateText.text = formatUpdate(report.value)
        }
    }

    private fun showMedical(binding: MenuBaseBinding) {
        val context = requireContext()
        val checkup = viewModel.shoppingReportLiveData.value ?: return
        val record = viewModel.medicalReportLiveData.value ?: return
        with(binding.fifthItem) {
            nameText.text = ReportViewModel.commonCountText(context, viewModel.medicalCheckupCount, checkup.isConnected)
            subText.text = formatUpdate(checkup.timestamp)
            infoText.text = ReportViewModel.commonCountText(context, viewModel.medicalRecordCount, record.isConnected)
            actionText.text = formatUpdate(record.timestamp)
        }
    }

    private fun formatUpdate(time: Instant?): String =
        time?.let { getString(R.string.report_update_time, it.format(getString(R.string.date_format_medical_search))) } ?: ""

    companion object {
        const val defaultIndex = 0
    }
}
