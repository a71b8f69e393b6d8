/*
 * Shows a keyword report as one RecyclerView list whose rows come from a KeywordViewModel held in
 * the keywordFragment back stack entry. onCreateView inflates the list and keeps its binding until
 * onDestroyView clears it. onViewCreated then attaches a KeywordAdapter and observes
 * viewModel.items, tracking a screen view on the first emission and submitting every list. It
 * finally starts a load for the current month with default filters. The adapter maps each DataItem
 * kind to a view type and holder; the Loading row becomes the condition header, whose count and
 * dates follow observers on the view model.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package io.teltadex.myd.ui.report.keyword

import app.analytics.trackScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.picker.MainActivityFragment
import app.ui.click.SecondaryClickListener
import app.databinding.ConditionInfoBase
import app.databinding.DividerBinding
import app.databinding.LabelBinding
import app.databinding.LogoBinding
import app.databinding.RecyclerBinding
import app.databinding.TitleBaseBinding
import kotlinx.datetime.Instant as Timestamp
import app.shopping.sync.SmallCount as KeywordEngineTypeFilter
import app.shopping.sync.LargeCount as KeywordSubTypeFilter
import app.common.util.format
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.DividerView
import app.mydata.vo.KeywordVo
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import org.koin.android.ext.android.getKoinScope
import app.viewmodel.ViewModelCreator

@Suppress("TooManyFunctions")
class KeywordFragment : MainActivityFragment() {
    companion object

    /**
     * Non-null only between onCreateView and onDestroyView; it wraps the same RecyclerView as both
     * root and list.
     */
    private var binding: RecyclerBinding? = null

    // View model shared through the back stack entry of the keyword navigation graph.
    val viewModel: KeywordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // getBackStackEntry throws if no entry with this id is on the back stack, so the first
        // read of viewModel must happen while that destination is present; the lazy uses no
        // locking.
        val viewModelStore =
            (findNavController(this).getBackStackEntry(R.id.keywordFragment) as ViewModelStoreOwner)
                .viewModelStore
        val extras = defaultViewModelCreationExtras
        ViewModelCreator.create(
            KeywordViewModel::class,
            viewModelStore,
            extras,
            null,
            getKoinScope(),
            null
        )
    }

    /**
     * Row kinds of the list; Loading is drawn as the condition header with count, dates and filter
     * button, and None as the empty-result label.
     */
    sealed class DataItem {
        object Loading : DataItem()

        object None : DataItem()

        data class Header(val date: Timestamp) : DataItem()
        data class Data(val keyword: KeywordVo) : DataItem()

        object Divider : DataItem()
    }

    class DataItemDiffCallback : DiffUtil.ItemCallback<DataItem>() {
        override fun areItemsTheSame(
            oldItem: DataItem,
            newItem: DataItem
        ): Boolean {
            return when {
                // Headers are the same row when their dates match, so a header whose date stays
                // keeps its row across updates.
                oldItem is DataItem.Header && newItem is DataItem.Header -> {
                    oldItem.date == newItem.date
                }
                // Loading, None and Divider are singletons, so any two of the same kind count as
                // one item.
                oldItem is DataItem.Loading && newItem is DataItem.Loading -> {
                    true
                }
                oldItem is DataItem.None && newItem is DataItem.None -> {
                    true
                }
                oldItem is DataItem.Divider && newItem is DataItem.Divider -> {
                    true
                }

                else -> {
                    // Data pairs land here too, so DiffUtil never matches two Data rows and
                    // replaces them on each new list instead of rebinding in place.
                    false
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: DataItem,
            newItem: DataItem
        ): Boolean {
            // Data classes compare by their fields and objects by identity, so this holds for
            // equal headers and keyword rows and for the same singleton.
            return oldItem == newItem
        }
    }

    @Suppress("UndocumentedPublicClass")
    inner class KeywordAdapter :
        ListAdapter<DataItem, RecyclerView.ViewHolder>(DataItemDiffCallback()) {

        inner class NoneViewHolder(
            binding: LabelBinding
        ) :
            RecyclerView.ViewHolder(binding.root)

        inner class HeaderViewHolder(
            val binding: TitleBaseBinding
        ) :
            RecyclerView.ViewHolder(binding.root)

        inner class DataViewHolder(
            val binding: LogoBinding
        ) :
            RecyclerView.ViewHolder(binding.root)

        inner class DividerViewHolder(
            binding: DividerBinding
        ) :
            RecyclerView.ViewHolder(binding.root)

        inner class LayoutViewHolder(
            val binding: ConditionInfoBase
        ) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Set on the first bind so the three LiveData observers are added once per holder;
             * without it every rebind would stack another set of observers.
             */
            var isObserving = false
        }

        /**
         * These numbers must match the cases in onCreateViewHolder: Loading 0, Header 1, Data 2,
         * None 3, Divider 4.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is DataItem.Data -> {
                    2
                }

                is DataItem.Header -> {
                    1
                }

                is DataItem.None -> {
                    3
                }

                is DataItem.Loading -> {
                    0
                }

                is DataItem.Divider -> {
                    4
                }
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // None and Divider holders fall through with nothing to bind, since their layouts have
            // no item data.
            when (holder) {
                is LayoutViewHolder -> {
                    holder.binding.apply {
                        // The listener is replaced on each bind, unlike the observers below, so
                        // rebinding leaves only one listener.
                        conditionInfoButton.setOnClickListener(
                            SecondaryClickListener(2, this@KeywordFragment, holder.binding)
                        )
                        if (!holder.isObserving) {
                            holder.isObserving = true
                            // Tied to viewLifecycleOwner, these observers stop when the fragment's
                            // view is destroyed, not when the holder is recycled.
                            viewModel.selectedIndex.observe(viewLifecycleOwner, CountTextUpdater(this@KeywordFragment, holder.binding))
                            viewModel.fromDate.observe(viewLifecycleOwner, DateTextUpdater(this@KeywordFragment, holder.binding))
                            viewModel.toDate.observe(viewLifecycleOwner, KeywordDateObserver(this@KeywordFragment, holder.binding))
                        }
                    }
                }

                is HeaderViewHolder -> {
                    // The cast holds because only Header items get view type 1 and so a
                    // HeaderViewHolder.
                    holder.binding.date.text =
                        (getItem(position) as DataItem.Header).date.format(
                            getString(R.string.date_format_medical_search)
                        )
                }

                is DataViewHolder -> {
                    val data = (getItem(position) as DataItem.Data).keyword
                    val iconResId =
                        when (data.mainType.code) {
                            0 -> {
                                R.drawable.connect_icon_google
                            }

                            else -> {
                                R.drawable.connect_icon_youtube
                            }
                        }
                    holder.binding.apply {
                        icon.setImageResource(iconResId)
                        keyword.text = data.value
                        // The sub type name gets a trailing separator, so a name A shows as "A |
                        // ".
                        type.text = "${data.subType.name} | "
                        date.text = data.dateTime.format(
                            getString(R.string.date_format_medical_search)
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val layoutInflater = this@KeywordFragment.layoutInflater
            // Any view type outside 0 to 4 throws ClassCastException.
            return when (viewType) {
                0 -> {
                    LayoutViewHolder(
                        ConditionInfoBase.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }

                1 -> {
                    HeaderViewHolder(
                        TitleBaseBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }

                2 -> {
                    DataViewHolder(
                        LogoBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }

                3 -> {
                    // Types 3 and 4 inflate a layout whose root is cast to TextView or DividerView
                    // and wrapped directly, so those layouts must have that root type or the cast
                    // throws.
                    NoneViewHolder(
                        LabelBinding(
                            layoutInflater
                                .inflate(
                                    R.layout.item_keyword_none,
                                    parent,
                                    false
                                ) as TextView
                        )
                    )
                }

                4 -> {
                    DividerViewHolder(
                        DividerBinding(
                            layoutInflater.inflate(
                                R.layout.item_keyword_divider,
                                parent,
                                false
                            ) as DividerView
                        )
                    )
                }

                else -> throw ClassCastException()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout root must be a RecyclerView or this cast throws.
        val recyclerView =
            inflater.inflate(
                R.layout.fragment_keyword,
                container,
                false
            ) as RecyclerView
        val recyclerBinding = RecyclerBinding(recyclerView, recyclerView)
        binding = recyclerBinding
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view while it stays
        // on the back stack.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Captured by the items observer so the screen view is tracked once per view creation, on
        // the first list only.
        var isFirst = true

        // onCreateView has already set the binding before this method runs, so the assertion holds
        // here.
        val binding = binding!!

        val adapter = KeywordAdapter()
        binding.recyclerView.adapter = adapter

        viewModel.items.observe(viewLifecycleOwner) { items ->
            if (isFirst) {
                val screenName =
                    if (items.contains(DataItem.None)) {
                        getString(R.string.analytics_report_keyword_list_no_data)
                    } else {
                        getString(R.string.analytics_report_keyword_list)
                    }

                trackScreenView(screenName)
                isFirst = false
            }

            // Every emission, the first included, goes to the adapter, which diffs it against the
            // current list with DataItemDiffCallback.
            adapter.submitList(items)
        }

        // Starts the first load after the observer is attached, from the first of the current
        // month to the current end date with both filters at DEFAULT; endDate must already hold a
        // value or the assertion throws.
        viewModel.loadReport(
            viewModel.firstOfCurrentMonth,
            viewModel.endDate.value!!,
            KeywordEngineTypeFilter.DEFAULT,
            KeywordSubTypeFilter.DEFAULT
        )
    }
}
