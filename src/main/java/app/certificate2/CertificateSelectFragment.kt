/*
 * Shows the user's certificates as a selectable list and passes on the picked one. onCreateView
 * asks the view model to reload certificates and reads the resident number from the arguments.
 * onViewCreated attaches an adapter that receives every list the view model's LiveData publishes.
 * Each row kind has its own view type and holder, and the row clicks go to listener objects built
 * from this fragment and a numeric code. Subclasses supply the layout and title resource ids.
 */
package app.certificate2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.trackScreenView
import app.cert.CertificateMetaData
import app.click.SecondaryClickListener
import app.click.TransactionClickListener
import app.databinding.HeaderHealthCertificateBinding
import app.databinding.ItemCertificateAddBinding
import app.databinding.ItemCertificateBinding
import app.databinding.ItemCertificateNoneBinding
import app.databinding.RecyclerBinding
import app.picker.MainActivityFragment
import io.teltadex.myd.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.android.ext.android.inject

abstract class CertificateSelectFragment : MainActivityFragment() {

    abstract fun getLayoutResId(): Int

    abstract fun getTitleResId(): Int

    /** The two action ids under the property names the click dispatchers read. */
    val layoutResId: Int
        /**
         * JvmName is needed because the default JVM getter name for this property would be
         * getLayoutResId, which clashes with the abstract function above; each read calls the
         * subclass implementation.
         */
        @JvmName("layoutResIdValue") get() = getLayoutResId()

    val titleResId: Int
        @JvmName("titleResIdValue") get() = getTitleResId()

    private val viewModel: CertificateSelectViewModel by inject()

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException; a
     * missing argument leaves it as an empty string.
     */
    lateinit var residentNumber: String

    /** The chosen certificate's file, handed on with the resident number. */
    var filePath: String = ""

    /**
     * Assigned in onCreateView; the !! in onViewCreated relies on Android calling onCreateView
     * first.
     */
    private var binding: RecyclerBinding? = null

    internal var pendingText: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs synchronously before the view exists, so the list observed in onViewCreated already
        // holds the current certificates.
        viewModel.updateUiState(requireContext())
        residentNumber = arguments?.getString("residentNumber").orEmpty()
        return inflater.inflate(R.layout.fragment_certificate_select, container, false).also {
            binding = RecyclerBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(getString(R.string.analytics_connection_medical_certificate_select))

        // A new adapter is made for each view; observing with viewLifecycleOwner drops the
        // observer when the view is destroyed, and LiveData redelivers the latest list to the next
        // observer.
        val adapter = CertificateAdapter()
        binding!!.root.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
    }

    private inner class CertificateAdapter :
        ListAdapter<DataItem, RecyclerView.ViewHolder>(DataItemDiffCallback()) {
        /**
         * Must agree with onCreateViewHolder: each DataItem subclass maps to exactly one VIEW_TYPE
         * constant.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is DataItem.Data -> VIEW_TYPE_DATA
                is DataItem.HeaderItem -> VIEW_TYPE_HEADER
                is DataItem.NoneItem -> VIEW_TYPE_NONE
                is DataItem.AddItem -> VIEW_TYPE_ADD
                else -> throw NoWhenBranchMatchedException()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_HEADER -> {
                    val binding = HeaderHealthCertificateBinding.inflate(layoutInflater, parent, false)
                    HeaderViewHolder(binding)
                }
                VIEW_TYPE_NONE -> {
                    val binding = ItemCertificateNoneBinding.inflate(layoutInflater, parent, false)
                    NoneViewHolder(binding)
                }
                VIEW_TYPE_DATA -> CertificateViewHolder(ItemCertificateBinding.inflate(layoutInflater, parent, false))
                VIEW_TYPE_ADD -> {
                    val binding = ItemCertificateAddBinding.inflate(layoutInflater, parent, false)
                    AddViewHolder(binding)
                }
                else -> throw ClassCastException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HeaderViewHolder -> {
                    // no op
                }
                is NoneViewHolder -> {
                    // The empty-state row passes code 11 with this fragment to its listener.
                    holder.binding.root.setOnClickListener(
                        SecondaryClickListener(this@CertificateSelectFragment, 11)
                    )
                }
                is CertificateViewHolder -> {
                    // The cast holds because CertificateViewHolder is only created for
                    // VIEW_TYPE_DATA, which getItemViewType returns only for Data items.
                    val item = getItem(position) as DataItem.Data
                    val certificate = item.certificate

                    // The type text keeps only what lies between the first '(' and the next ')':
                    // "Cert(Personal)" becomes "Personal", while "Personal" with no brackets stays
                    // whole, since both substring calls return the full string when the delimiter
                    // is missing.
                    holder.binding.also { b ->
                        b.tvType.text = certificate.type.let { type ->
                            type.substringAfter('(').substringBefore(')')
                        }
                        b.tvName.text = certificate.name
                        b.tvRequester.text = certificate.issuer

                        // expiryDate is epoch milliseconds, shown as a date in the device time
                        // zone. The ISO date text "yyyy-MM-dd" is reparsed and printed as
                        // "yyyy.MM.dd". A null parse result leaves the field blank.
                        b.tvExpiry.text = Instant.fromEpochMilliseconds(certificate.expiryDate)
                            .toLocalDateTime(TimeZone.currentSystemDefault())
                            .let {
                                // LocalDate.toString yields the ISO "yyyy-MM-dd" form that this
                                // pattern parses; for example, 0 ms in a UTC+9 zone gives
                                // 1970-01-01, printed as "1970.01.01".
                                SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).parse(it.date.toString())
                            }
                            ?.let {
                                SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(it)
                            }
                            ?: ""

                        // Each row's listener carries its own certificate and code 4, so a click
                        // acts on that row's certificate.
                        b.root.setOnClickListener(
                            TransactionClickListener(4, this@CertificateSelectFragment, certificate)
                        )
                    }

                    // Applies the bound values now rather than on the next frame, so the row is
                    // measured with its new text.
                    holder.binding.executePendingBindings()
                }
                is AddViewHolder -> {
                    holder.binding.textViewAdd.setOnClickListener(com.google.android.material.search.e_2(this@CertificateSelectFragment, 13))
                }
            }
        }
    }

    /**
     * sortKey is the row identity used for diffing. Header uses Long.MIN_VALUE, None uses
     * -2147483648, and Add uses Long.MAX_VALUE, while Data uses its list position starting at 0,
     * so no two kinds share a key. Because the key is a position, removing the first certificate
     * gives the next one key 0; it is then treated as the same item with changed contents and is
     * rebound rather than moved.
     */
    sealed class DataItem {
        abstract val sortKey: Long

        object HeaderItem : DataItem() {
            override val sortKey get() = Long.MIN_VALUE
        }

        object NoneItem : DataItem() {
            override val sortKey get() = Int.MIN_VALUE.toLong()
        }

        data class Data(val certificate: CertificateMetaData, val index: Long) : DataItem() {
            override val sortKey get() = index
        }

        object AddItem : DataItem() {
            override val sortKey get() = Long.MAX_VALUE
        }
    }

    private class DataItemDiffCallback : DiffUtil.ItemCallback<DataItem>() {
        /**
         * The object rows compare equal by identity; Data rows compare by certificate and index
         * through data-class equality.
         */
        override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem.sortKey == newItem.sortKey
        override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem == newItem
    }

    private inner class HeaderViewHolder(binding: HeaderHealthCertificateBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class NoneViewHolder(internal val binding: ItemCertificateNoneBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class CertificateViewHolder(internal val binding: ItemCertificateBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class AddViewHolder(internal val binding: ItemCertificateAddBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by getItemViewType and onCreateViewHolder; the values must stay distinct.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_NONE = 1
        private const val VIEW_TYPE_DATA = 2
        private const val VIEW_TYPE_ADD = 3
    }
}
