/*
 * Fills a transaction detail screen from the transaction held in a view model shared across the
 * detail navigation graph. When the view is created, it reads that transaction once and builds the
 * collecting-period summaries, sales figures, privacy-policy section, a three-column category grid
 * and one expandable row block per category. Category display data comes from the view model's
 * settingsCache, and preview rows come from the transaction's previewDataList. The fragment then
 * asks the view model to load a banner ad and observes it to show the image, report an impression
 * and handle clicks. Grid taps are passed on to the parent fragment, if the parent implements
 * OnDetailInfoItemClick.
 */
package io.teltadex.myd.ui.transaction.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.picker.MainActivityFragment
import com.bumptech.glide.Glide
import app.databinding.DataMarketBase
import app.databinding.EmptyLayoutBinding
import app.databinding.SummaryBinding
import databinding.TransactionTypeDetailBinding
import ui.transaction.list.DataTypeGridAdapter
import ui.transaction.list.TransactionClickListener
import io.teltadex.myd.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import proposal3.DataMarketPreviewVo
import transactiondetail.EspiderListener
import app.common.util.formatThousands
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TransactionDetailFragment2 : MainActivityFragment() {

    /**
     * Set in onAttach only when the parent fragment implements the interface. Otherwise it stays
     * null and grid taps do nothing.
     */
    private var listener: OnDetailInfoItemClick? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below relies on being
     * called inside that window.
     */
    private var binding: DataMarketBase? = null

    // Shared with the other screens of the transaction detail navigation graph
    @get:JvmName("sharedViewModel")
    private val viewModel: TransactionDetailViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.transactionDetailFragment) }
    )

    /**
     * Gives other classes the same back-stack-scoped view model instance this fragment uses.
     */
    fun getViewModel() = viewModel

    /**
     * Contract the parent fragment implements to receive taps on the category grid.
     */
    interface OnDetailInfoItemClick {
        val clickHandler: EspiderListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only the direct parent fragment is checked; the host activity is never used as a
        // listener.
        parentFragment?.let {
            if (it is OnDetailInfoItemClick) {
                listener = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataMarketBase.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here stops the fragment from keeping views alive after its view is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whichever grid item is tapped, the parent's handler receives the same view,
        // dataMarketDetailLabelTv.
        val dataClickListener = TransactionClickListener {
            listener?.clickHandler?.let { click ->
                click(binding!!.dataMarketDetailLabelTv)
            }
        }

        val dataTypeAdapter = DataTypeGridAdapter(dataClickListener)

        // All content and the banner observer depend on a non-null transaction. If it is null, the
        // inflated layout is left as is.
        viewModel.transaction?.let { transactionDetail ->
            val context = requireContext()

            // categories whose collecting period is shown as a date range
            val periodCategories = transactionDetail.targetingCategoryList.filter {
                when (it.category) {
                    "100100", "100200", "120101", "120200" -> true
                    else -> false
                }
            }
            // categories collected since the last update
            val lastUpdateCategories = transactionDetail.targetingCategoryList.filter {
                when (it.category) {
                    "100300", "100400", "110101" -> true
                    else -> false
                }
            }
            // categories with a medical record collecting period
            val medicalRecordCategories = transactionDetail.targetingCategoryList.filter {
                it.category == "110102"
            }

            // Summaries are added in a fixed order (period, last update, medical record), and each
            // group appears only if it has categories. Two groups join as "A\n\nB", and no groups
            // gives null text.
            val summaries = ArrayList<CharSequence>()
            if (periodCategories.isNotEmpty()) {
                val title = context.getString(
                    R.string.data_market_collect_data_period,
                    transactionDetail.collectingDataPeriod,
                    transactionDetail.collectingDataRange
                )
                summaries.add(
                    TransactionDetailViewModel.buildCategoryPeriodText(context, title, periodCategories)
                )
            }
            if (lastUpdateCategories.isNotEmpty()) {
                val title = context.getString(R.string.last_update_collect_data_period)
                summaries.add(
                    TransactionDetailViewModel.buildCategoryPeriodText(context, title, lastUpdateCategories)
                )
            }
            if (medicalRecordCategories.isNotEmpty()) {
                val title = context.getString(
                    R.string.sale_possibility_popup_record_data_collection_period,
                    transactionDetail.collectingMedicalRecordDataPeriod
                )
                summaries.add(
                    TransactionDetailViewModel.buildCategoryPeriodText(context, title, medicalRecordCategories)
                )
            }
            binding!!.salesInfo.tvCollectPeriod.text =
                if (summaries.isEmpty()) null else summaries.joinToString("\n\n")

            binding!!.salesInfo.tvMaxIssuable.text = getString(
                R.string.data_market_detail_sales_max_issuable_first, transactionDetail.maxIssuable
            )
            binding!!.salesInfo.tvSalesDuration.text = getString(
                R.string.data_market_detail_sales_duration, transactionDetail.dueDate
            )
            binding!!.salesInfo.tvSalesPoint.text = getString(
                R.string.data_market_detail_sales_point, transactionDetail.point
            )
            binding!!.salesInfo.rvDataType.apply {
                // Three columns, so six categories fill two full grid rows.
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = dataTypeAdapter
            }
            with(binding!!.privacyInfo) {
                tvDataUsePurpose.text = transactionDetail.dataUsePurpose

                val privacyPolicyIdentifier = transactionDetail.privacyPolicyIdentifier
                // Only the exact value 1 counts as having a privacy policy. Any other value shows
                // the no-policy layout and hides both policy layouts.
                if (privacyPolicyIdentifier != 1) {
                    layoutNoPrivacyPolicy.visibility = View.VISIBLE
                    layoutPrivacyPolicy.visibility = View.GONE
                    layoutThirdParty.visibility = View.GONE
                } else {
                    layoutNoPrivacyPolicy.visibility = View.GONE
                    val privacyPolicyThirdPartyProcessing =
                        transactionDetail.privacyPolicyThirdPartyProcessing
                    // The third-party section and its name and purpose texts are filled only when
                    // this flag is also exactly 1.
                    if (privacyPolicyThirdPartyProcessing != 1) {
                        layoutPrivacyPolicy.visibility = View.VISIBLE
                        layoutThirdParty.visibility = View.GONE
                    } else {
                        layoutPrivacyPolicy.visibility = View.VISIBLE
                        layoutThirdParty.visibility = View.VISIBLE
                        tvThirdPartyName.text = transactionDetail.privacyPolicyThirdPartyName
                        tvThirdPartyPurpose.text = transactionDetail.privacyPolicyThirdPartyPurpose
                    }
                }
            }

            // A mutable copy, so that removeIf below leaves the transaction's own list untouched.
            val categoryList = transactionDetail.targetingCategoryList.toMutableList()
            val isEmptyCategoryList = categoryList.isEmpty()
            if (!isEmptyCategoryList) {

                // The "140100" category is dropped from both the grid and the row list. The
                // emptiness check above runs before this removal, so a list holding only that code
                // still clears and rebuilds an empty row list.
                categoryList.removeIf { proposalCategory ->
                    proposalCategory.category == "140100"
                }

                // Entries follow categoryList order. A code missing from settingsCache gives a
                // null item for the adapter.
                dataTypeAdapter.items = categoryList.map { proposalCategory ->
                    viewModel.settingsCache[proposalCategory.category]
                }

                binding!!.llTransactionTypeList.apply {
                    // Clears existing rows so the list holds exactly one block per remaining
                    // category.
                    removeAllViews()
                    categoryList.forEach { proposalCategory ->
                        val item = viewModel.settingsCache[proposalCategory.category]
                        // A missing cache entry falls back to image resource 0 and empty title and
                        // subtitle.
                        val image = item?.image ?: 0
                        val title = item?.title ?: ""
                        val subtitle = item?.subTitle ?: ""

                        addView(
                            TransactionTypeDetailBinding.inflate(
                                layoutInflater,
                                null,
                                false
                            ).apply {
                                ivTransactionTypeIcon.setImageResource(image)
                                tvTransactionTypeTitle.text = title
                                tvTransactionTypeMsg.text = subtitle

                                // Categories with no previews, or no map entry, get the empty
                                // layout instead of summary rows.
                                val previewList: List<DataMarketPreviewVo> =
                                    transactionDetail.previewDataList[proposalCategory.category]
                                        ?: listOf()
                                if (previewList.isNotEmpty()) {
                                    previewList.forEachIndexed { index, previewDataVo ->
                                        val contents =
                                            if (proposalCategory.category == "120200") {
                                                previewDataVo.dateTime.formatThousands()
                                            } else {
                                                previewDataVo.dateTime
                                            }
                                        val size = previewList.size
                                        val detailTitle = previewDataVo.organizationName
                                        val detail = previewDataVo.purpose
                                        llRowDetail.addView(
                                            SummaryBinding.inflate(
                                                layoutInflater,
                                                null,
                                                false,
                                            ).apply {
                                                // Divider trace for size 3: index 0 hides the first
                                                // divider, index 1 keeps all three, and index 2
                                                // hides the second and third. For size 1, the index
                                                // 0 branch runs first and then the block below hides
                                                // all three dividers.
                                                if (index == 0) {
                                                    // top divider hidden if first row
                                                    firstDivider.visibility = View.GONE
                                                } else if (index == size - 1) {
                                                    // bottom dividers hidden if last row
                                                    thirdDivider.visibility = View.GONE
                                                    secondDivider.visibility = View.GONE
                                                }
                                                if (size == 1) {
                                                    // all dividers hidden if only one row
                                                    firstDivider.visibility = View.GONE
                                                    thirdDivider.visibility = View.GONE
                                                    secondDivider.visibility = View.GONE
                                                }
                                                titleText.text = detailTitle
                                                subtitleText.text = detail
                                                valueText.text = contents
                                            }.root
                                        )
                                    }
                                } else {
                                    llRowDetail.addView(
                                        EmptyLayoutBinding.inflate(
                                            layoutInflater, null, false
                                        ).root
                                    )
                                }
                            }.root
                        )
                    }
                }
            }

            // Loading is started here, and the result arrives through the bannerAd observer below,
            // which is tied to the view lifecycle.
            viewModel.loadBannerAd()

            // Compact year-month-day pattern with no separators, used for the date passed on
            // banner clicks.
            val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
            viewModel.bannerAd.observe(viewLifecycleOwner) { banner ->
                if (banner != null && banner.fileUrl.isNotEmpty()) {
                    binding!!.ivBanner.visibility = View.VISIBLE
                    // An impression is sent on each emission that passes the check above, not once
                    // per screen.
                    viewModel.sendBannerImpression()
                    Glide.with(requireContext()).load(banner.fileUrl).into(binding!!.ivBanner)
                    // banner.date is parsed as an ISO zoned date-time on each emission, before the
                    // click listener exists, so a string in another format throws here rather than
                    // on click.
                    val time = ZonedDateTime.parse(banner.date)
                    binding!!.ivBanner.setOnClickListener {
                        // The click passes the banner and the parsed date reformatted as yyyyMMdd
                        // digits.
                        viewModel.onBannerClick(requireContext(), banner, time.format(formatter))
                    }
                }
            }
        }
    }
}
