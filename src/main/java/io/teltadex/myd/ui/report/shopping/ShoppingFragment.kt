/*
 * Shows the shopping report as one scrolling list of rows built from the view model's items. The
 * fragment inflates a bare RecyclerView and attaches a ShoppingAdapter. It then observes
 * itemsLive: each emission updates two counters from the view model's orders and is submitted to
 * the adapter. After that it starts ShoppingInitLambda in the view model's scope. The adapter maps
 * each DataItem subtype to a view-type number and a holder, and the top row keeps the date range
 * text in step with the view model's from and to dates.
 */
package io.teltadex.myd.ui.report.shopping

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.picker.MainActivityFragment
import app.analytics.CategoryResources
import app.analytics.trackScreenView
import app.databinding.AmountBinding
import app.databinding.CurrencyHeaderBindingBase
import app.databinding.ItemShoppingOrderBinding
import app.databinding.LayoutShoppingBinding
import app.databinding.RecyclerListBinding
import app.databinding.TextOnlyBinding
import io.teltadex.myd.R
import java.util.Date
import kotlinx.coroutines.launch
import app.filter.ShoppingInitLambda
import app.mydata.vo.ShoppingProductVo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.datetime.Instant
import app.common.util.format

class ShoppingFragment : MainActivityFragment() {

    private val service by inject<CategoryResources>()
    /**
     * The view model is scoped to the shoppingFragment back stack entry rather than to this
     * fragment, so it lives as long as that entry does.
     */
    val viewModel: ShoppingReportViewModel by viewModel(ownerProducer = {
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.shoppingFragment)
    })
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RecyclerListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must itself be a RecyclerView, or this cast throws; that one view
        // serves as both the binding's root and its list.
        val recyclerView = inflater.inflate(R.layout.fragment_shopping, parent, false) as RecyclerView
        binding = RecyclerListBinding(recyclerView, recyclerView)
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local to this view creation, so a recreated view tracks the screen view again.
        var isFirst = true
        // Relies on onCreateView having set the binding just before.
        val binding = binding!!
        val adapter = ShoppingAdapter()
        binding.recyclerView.adapter = adapter
        viewModel.itemsLive.observe(viewLifecycleOwner) {
            // The screen view is tracked only for the first list received
            if (isFirst) {
                val label = if (it.contains(DataItem.NoData)) R.string.analytics_report_shopping_list_no_data else R.string.analytics_report_shopping_list
                trackScreenView(getString(label))
                isFirst = false
            }
            // Both counters come from viewModel.shoppingOrders, not from the list received, and
            // are recomputed on each emission; for example, two orders with paymentAmount 1000 and
            // 2500 give 3500 and 2.
            viewModel.mallCountLive.value = viewModel.shoppingOrders.sumBy { it.paymentAmount }
            viewModel.orderCountLive.value = viewModel.shoppingOrders.size
            adapter.submitList(it)
        }
        // Launched after the observer is registered, and again each time the view is created.
        viewModel.viewModelScope.launch(block = ShoppingInitLambda(viewModel))
    }

    sealed class DataItem {
        object Top : DataItem()
        data class Header(val date: Instant, val price: Int) : DataItem()
        data class Data(val order: ShoppingProductVo, val shoppingMallCode: String) : DataItem()
        data class Total(val price: Int, val shippingCost: Int) : DataItem()
        object NoData : DataItem()
    }

    /**
     * Data rows match by productCode, Header rows by date, and Top and NoData by type alone. Two
     * Total rows are never reported as the same item, so a new Total is inserted rather than
     * updated in place.
     */
    private class DiffCallback : DiffUtil.ItemCallback<DataItem>() {

        override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
            return oldItem is DataItem.Data && newItem is DataItem.Data && oldItem.order.productCode == newItem.order.productCode ||
                oldItem is DataItem.Header && newItem is DataItem.Header && oldItem.date == newItem.date ||
                oldItem is DataItem.Top && newItem is DataItem.Top ||
                oldItem is DataItem.NoData && newItem is DataItem.NoData
        }

        override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
            // Data-class equality for the data classes, and identity for the two objects.
            return oldItem == newItem
        }
    }

    private inner class ShoppingAdapter : ListAdapter<DataItem, RecyclerView.ViewHolder>(DiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // These numbers must agree with getItemViewType below.
            return when (viewType) {
                0 -> TopViewHolder(LayoutShoppingBinding.inflate(layoutInflater, parent, false))
                1 -> HeaderViewHolder(CurrencyHeaderBindingBase.inflate(layoutInflater, parent, false))
                2 -> OrderViewHolder(ItemShoppingOrderBinding.inflate(layoutInflater, parent, false))
                3 -> TotalViewHolder(AmountBinding.inflate(layoutInflater, parent, false))
                4 -> NoneViewHolder(TextOnlyBinding(layoutInflater.inflate(R.layout.item_shopping_none, parent, false) as TextView))
                else -> throw ClassCastException()
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The when is exhaustive over the sealed class, so every item gets one of the five
            // types.
            return when (getItem(position)) {
                is DataItem.Top -> 0
                is DataItem.Header -> 1
                is DataItem.Data -> 2
                is DataItem.Total -> 3
                is DataItem.NoData -> 4
            }
        }

        /**
         * The holder's class picks the binding; NoneViewHolder shows its inflated layout
         * unchanged.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TopViewHolder) {
                holder.binding.setViewModel(viewModel)
                holder.binding.setLifecycleOwner(viewLifecycleOwner)
                holder.binding.dateRange.setOnClickListener {
                    NavHostFragment.findNavController(this@ShoppingFragment)
                        .navigate(R.id.actionGlobalDatePickerDialogFragment)
                }
                // Either date's change rewrites the whole range, from the from date to the to date.
                fun showDate() {
                    // Both dates are read with !!, so each must already hold a value whenever
                    // either one emits.
                    val baseFormat = getString(R.string.date_format)
                    holder.binding.dateRangeText.text =
                        getString(R.string.shopping_report_date_range, viewModel.fromDateLive.value!!.format(baseFormat), viewModel.toDateLive.value!!.format(baseFormat))
                }
                // Guards against adding another pair of observers each time this holder is
                // rebound; the observers end with the view's lifecycle.
                if (!holder.isObserving) {
                    holder.isObserving = true
                    viewModel.fromDateLive.observe(viewLifecycleOwner) { showDate() }
                    viewModel.toDateLive.observe(viewLifecycleOwner) { showDate() }
                }
            } else if (holder is HeaderViewHolder) {
                with(getItem(position) as DataItem.Header) {
                    holder.binding.date.text = date.format(getString(R.string.date_format_shopping_record))
                    holder.binding.setAmount(price)
                    holder.binding.executePendingBindings()
                }
            } else if (holder is OrderViewHolder) {
                with(getItem(position) as DataItem.Data) {
                    val order = order
                    val mallCode = shoppingMallCode
                    holder.binding.setProduct(order)
                    holder.binding.option.text = getString(
                        R.string.shopping_mall_option,
                        if (order.option.length >= 15) getString(R.string.word_limit, order.option.substring(0, 15)) else order.option,
                        order.amount,
                        order.status)
                    holder.binding.productCategory.text =
                        order.categories.let { if (it.isNullOrEmpty()) getString(R.string.report_type_etc) else it.joinToString(separator = "/", transform = { item -> item.category }) }
                    // The flag is set or cleared explicitly because a reused holder may still
                    // carry the strike-through from an earlier order.
                    holder.binding.name.paintFlags = if (order.isCancelled) {
                        holder.binding.name.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        holder.binding.name.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                    // When no logo is found for the mall code, the icon is left as it was.
                    service.getShoppingMallLogo(mallCode)?.let { holder.binding.icon.setImageResource(it) }
                    // Applies the bound values now instead of on the next frame, so the row is
                    // laid out with its data.
                    holder.binding.executePendingBindings()
                }
            } else if (holder is TotalViewHolder) {
                with(getItem(position) as DataItem.Total) {
                    holder.binding.currency = price
                    holder.binding.shippingCost = shippingCost
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    private inner class NoneViewHolder(binding: TextOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class TopViewHolder(val binding: LayoutShoppingBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once the holder has started observing both dates.
         */
        var isObserving = false
    }
    private inner class HeaderViewHolder(val binding: CurrencyHeaderBindingBase) : RecyclerView.ViewHolder(binding.root)
    private inner class OrderViewHolder(val binding: ItemShoppingOrderBinding) : RecyclerView.ViewHolder(binding.root)
    private inner class TotalViewHolder(val binding: AmountBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val defaultCount = 0
    }
}
