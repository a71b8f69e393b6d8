/*
 * Shows a filterable list of data-market receipts and opens a receipt's detail screen when a row
 * is tapped. The fragment inflates the shared list layout, attaches a ReceiptAdapter and observes
 * the view model's receipts, redrawing the count, the filter label and either the list or an
 * empty-state headline on each emission. The filter dialog returns its choice as a result bundle,
 * and FilterChangedCallback writes it into the view model and asks for another load, which comes
 * back through the same observer. The view model is scoped to the receipt navigation graph, so
 * filter state lives there rather than in this fragment.
 */
package io.teltadex.myd.ui.transaction.receipt

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import app.databinding.ListWithTextsBinding
import app.databinding.ProfileCardBinding2
import app.picker.MainActivityFragment
import app.transaction.detail.toFilterCode
import com.bumptech.glide.Glide
import image.ImageCachePolicy
import io.teltadex.myd.R
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import proposal3.DataMarketReceipt

/**
 * 역할: 거래영수증 목록을 보여준다.
 * 사용자 이벤트: 필터 변경, 상세보기 이동.
 */
class TransactionReceiptFragment : MainActivityFragment() {
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so no view is held once it is destroyed;
     * onViewCreated reads it with !!, which depends on onCreateView having run first.
     */
    private var _binding: ListWithTextsBinding? = null
    /**
     * Scoped to the nav_graph_receipt graph, so any destination that resolves the view model with
     * the same graph id gets this same instance.
     */
    private val viewModelLazy = koinNavGraphViewModel<TransactionDetailViewModel>(R.id.nav_graph_receipt)

    /**
     * Resolves the lazy holder on first read; FilterChangedCallback reads and writes the filter
     * state through this getter.
     */
    val viewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ListWithTextsBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A row click navigates to the detail screen, passing the receipt's proposalId under
        // "arg_proposal_id".
        val receiptAdapter =
            ReceiptAdapter(requireContext()) { id ->
                findNavController().navigateSafely(
                    R.id.action_transactionReceiptFragment_to_transactionReceiptDetailFragment,
                    bundleOf("arg_proposal_id" to id)
                )
            }
        val binding = _binding!!
        // Opens the filter dialog with the current index; the result's "arg_filteredIndex" and
        // "arg_payment_pending" go to FilterChangedCallback, which updates the view model and
        // reloads.
        binding.container.setOnClickListener {
            findNavController().navigateSafely(
                R.id.action_transactionReceiptFragment_to_dataMarketReceiptFilterDialog,
                bundleOf("arg_selected_index" to viewModel.selectedFilterIndex),
                onResult = { bundle ->
                    FilterChangedCallback(this).invoke(
                        bundle.getInt("arg_filteredIndex"),
                        bundle.getInt("arg_payment_pending")
                    )
                }
            )
        }

        // 첫 결과 이후의 갱신에서만 화면 조회를 기록한다.
        var isFirstLoad = true
        binding.recyclerView.adapter = receiptAdapter
        // Each emission rewrites the total count and the filter label; the label indexes
        // getReceiptFilters by selectedFilterIndex, so that index has to stay inside the returned
        // list.
        viewModel.receipts.observe(viewLifecycleOwner) { receipts ->
            with(binding.secondText) { text = getString( R.string.receipt_totla_count, receipts.size) }
            with(binding.firstText){ text =
                viewModel.getReceiptFilters(requireContext())[ viewModel.selectedFilterIndex] }
            if (receipts.isNotEmpty()) {
                // The first emission for each view is not tracked; isFirstLoad is a local, so it
                // starts over whenever the view is recreated.
                if(!isFirstLoad){
                    trackScreenView(getString(R.string.analytics_receipt_list))
                }
                binding.innerBinding.constraintLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                receiptAdapter.submitList(receipts)
            } else {
                binding.recyclerView.visibility = View.GONE
                if(!isFirstLoad){
                    trackScreenView(
                        when (viewModel.pendingCount) {
                            0 -> getString(
                                R.string.analytics_receipt_list_done_none
                            )

                            4 -> getString(
                                R.string.analytics_receipt_list_end_none
                            )

                            5 -> getString(
                                R.string.analytics_receipt_list_done_none
                            )

                            else -> getString(
                                R.string.analytics_receipt_list_waiting_none
                            )
                        }
                    )
                }
                binding.innerBinding.constraintLayout.visibility = View.VISIBLE
                // The same mapping as the analytics above picks the category word, which is
                // inserted into the empty-state headline.
                val categoryTitle: String =
                    when (viewModel.pendingCount) {
                        0 -> requireContext().getString(
                            R.string.receipt_first_all
                        )
                        4 -> requireContext().getString(
                            R.string.receipt_first_end
                        )
                        5 -> requireContext().getString(
                            R.string.receipt_first_all
                        )
                        else -> requireContext().getString(R.string.receipt_first_waiting)
                    }

                binding.innerBinding.textView.text =
                    getString(R.string.data_market_no_transaction_history_headline_all, categoryTitle)
            }
            // Flipped after the first emission on both the empty and the non-empty branch.
            isFirstLoad = false
        }
        // The initial load passes true, while FilterChangedCallback reloads with false.
        viewModel.getReceipts(true)
    }
    companion object {
        const val NO_FILTER_STATE = 0
    }
    /**
     * Implements the two-argument function type so it can be invoked directly with the dialog's
     * results; it sets both filter fields before requesting the reload, and the result reaches the
     * screen through the receipts observer.
     */
    class FilterChangedCallback(private val fragment: TransactionReceiptFragment) : (Int, Int) -> Unit {
        override fun invoke(new: Int, pendingCount: Int) {
            fragment.viewModel.selectedFilterIndex = new
            fragment.viewModel.pendingCount = pendingCount
            fragment.viewModel.getReceipts(false)
        }
    }
        /**
         * onItemClick is optional; when it is null, a tapped row does nothing.
         */
        class ReceiptAdapter(
            private val ctx: Context,
            val onItemClick: ((String) -> Unit)? = null
        ) : ListAdapter<DataMarketReceipt, ReceiptAdapter.ReceiptViewHolder>(ReceiptDiffCallback()) {

        class ReceiptViewHolder(val binding: ProfileCardBinding2) : RecyclerView.ViewHolder(binding.rootView){
            companion object {
                const val VIEW_TYPE_DEFAULT = 0
            }
        }

        /**
         * Rows match by proposalId and rebind only when equals reports a difference between the
         * old and new receipt.
         */
        class ReceiptDiffCallback : DiffUtil.ItemCallback<DataMarketReceipt>() {
            override fun areItemsTheSame(oldItem: DataMarketReceipt, newItem: DataMarketReceipt): Boolean {
                return oldItem.proposalId == newItem.proposalId
            }

            override fun areContentsTheSame(oldItem: DataMarketReceipt, newItem: DataMarketReceipt): Boolean {
                return oldItem == newItem
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
            val binding = ProfileCardBinding2.inflate(LayoutInflater.from(ctx), parent, false)
            return ReceiptViewHolder(binding)
        }
        /**
         * Wraps the prefix in brackets, e.g. prefix "A" and contents "T" give "[A] T".
         */
        fun formatLabel(prefix:String, contents: String): String {
            return "[$prefix] $contents"
        }

        override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
            val receipt = getItem(position)
            with(ctx) {
                with(holder.binding){
                    rootView.setOnClickListener {onItemClick?.invoke(receipt.proposalId)}
                    Glide.with(ctx).load(receipt.banner).diskCacheStrategy(ImageCachePolicy.BANNER)
                        .into(shapeImage)
                    // The status code picks the row style: 5 shows the done label with no badge, 4
                    // shows the end label with a gray badge and imageView, and any other code
                    // shows the waiting label with a pink badge.
                    when (receipt.status.toFilterCode()) {
                        5 -> {
                            val subtitle = formatLabel(getString(R.string.analytics_market_proposal_done), receipt.title)
                            // Colors from index 0 through the first "]", so only the bracketed
                            // prefix is tinted; for "[A] T", indexOf gives 2 and the span ends at
                            // 3.
                            subtitleText.text = SpannableStringBuilder(subtitle).apply {
                                setSpan(
                                    ForegroundColorSpan(getColor(R.color.mainpink_0)),
                                    0,
                                    subtitle.indexOf("]") + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // Every branch sets imageView and detailText visibility explicitly
                            // because holders are reused, and a branch that skipped this would
                            // keep the previous row's state.
                            imageView.visibility = View.GONE
                            detailText.visibility = View.GONE
                        }

                        4 -> {
                            val subtitle = formatLabel(getString(R.string.data_market_receipt_end), receipt.title)
                            subtitleText.text = SpannableStringBuilder(subtitle).apply {
                                setSpan(
                                    ForegroundColorSpan(getColor(R.color.mainpink_0)),
                                    0,
                                    subtitle.indexOf("]") + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            imageView.visibility = View.VISIBLE
                            detailText.run {
                                visibility = View.VISIBLE
                                setBackgroundResource(R.drawable.bg_circle_gray_7)
                                text = getString(R.string.data_market_receipt_end)
                            }
                        }

                        else -> {
                            val subtitle = formatLabel(getString(R.string.analytics_market_proposal_waiting), receipt.title)
                            subtitleText.text = SpannableStringBuilder(subtitle).apply {
                                setSpan(
                                    ForegroundColorSpan(getColor(R.color.mainpink_0)),
                                    0,
                                    subtitle.indexOf("]") + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            imageView.visibility = View.GONE
                            detailText.run {
                                visibility = View.VISIBLE
                                setBackgroundResource(R.drawable.bg_circle_mainpink_0)
                                text = getString(R.string.data_market_receipt_waiting)
                            }
                        }
                    }
                    // The company icon is loaded without the banner's disk cache policy.
                    Glide.with(ctx).load(receipt.companyIcon).into(secondShapeImage)
                    titleText.text = receipt.companyName
                }
            }
        }
    }
}
