/*
 * Renders DataMarketProposal entries as cards in a ListAdapter. Its diff callback treats matching
 * ids as the same item and uses equals to find content changes. Each bind sets the anonymity icon
 * and label, then branches on valid: sellable proposals get a filled in-progress badge, and the
 * others get an outlined scheduled badge, a countdown built from expectedHour, and gray title and
 * point colors. Title, duration, point and company text follow. Tapping the card passes chosen
 * fields to the optional onItemClick callback.
 */
package ui.transaction.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTransactionBinding
import date.addDaysAndHours
import date.truncateToHour
import io.teltadex.myd.R
import proposal3.DataMarketProposal
import proposal3.ProposalCategory
import java.util.Date

class TransactionAdapter(
    private val ctx: Context,
    private val onItemClick: ((
        dataMarketId: String,
        isPossibleToShare: Boolean,
        dataMarketTitle: String,
        companyName: String,
        dataDescription: List<ProposalCategory>,
        price: String
    ) -> Unit)? = null
) : ListAdapter<DataMarketProposal, TransactionAdapter.TransactionViewHolder>(TransactionDiffCallback()) {

    /**
     * Resolved once, from the context passed in, when the adapter is constructed.
     */
    private val dateFormat: String = ctx.getString(R.string.date_format_medical_search)

    /**
     * Holds only the binding; every view state is written in onBindViewHolder.
     */
    inner class TransactionViewHolder(val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root)

    class TransactionDiffCallback : DiffUtil.ItemCallback<DataMarketProposal>() {
        // Identity is the id alone, so an edited proposal with the same id animates as a change
        // rather than a remove and insert.
        override fun areItemsTheSame(oldItem: DataMarketProposal, newItem: DataMarketProposal): Boolean =
            oldItem.id == newItem.id

        // Relies on DataMarketProposal's own equals to decide whether to rebind.
        override fun areContentsTheSame(oldItem: DataMarketProposal, newItem: DataMarketProposal): Boolean =
            oldItem == newItem
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Item binding
        val item = currentList[position]
        // Every view written below is set on each bind, because holders are recycled between
        // proposals.
        item.let { marketProposal ->
            /////////////////////////////////////////
            // Set data
            /////////////////////////////////////////
            with(ctx) {
                with(holder.binding) {
                    // 1. anonymous
                    when (marketProposal.privacyPolicyIdentifier) {
                        // Only identifier 0 counts as anonymous; any other value shows the
                        // real-name icon and text.
                        0 -> {
                            ivTransactionAnonymous.setImageResource(R.drawable.ic_main_anonymity_1)
                            tvTransactionAnonymous.text = getString(R.string.datamarket_anonymous)
                        }
                        else -> {
                            ivTransactionAnonymous.setImageResource(R.drawable.ic_main_realname_1)
                            tvTransactionAnonymous.text = getString(R.string.datamarket_real_name)
                        }
                    }
                    // 2. 세일즈 가능한 상태(스케쥴에 있는 상태)
                    var processType: String
                    // These defaults fit the valid branch; the invalid branch overrides all of
                    // them. processType and backgroundRes have no default, so each branch must
                    // assign them.
                    var textColor: Int = getColor(R.color.white)
                    var scheduleText = ""
                    var textColorStringRes = getColor(R.color.gray_7)
                    var tvPurchasePoint = getColor(R.color.mainpink_0)
                    var backgroundRes: Int

                    when (marketProposal.valid) {
                        // 1) 세일즈 가능한 상태
                        true -> {
                            processType = getString(R.string.data_market_process_ing)

                            // The valid branch sets VISIBLE and the invalid branch sets GONE, so a
                            // recycled card never keeps the other state.
                            ivBackground.visibility = View.VISIBLE
                            backgroundRes = R.drawable.bg_rect_16_mainpink_0
                        }
                        // 2) 세일즈 가능하지 않은 상태
                        false -> {
                            // (1) 1일 내의 스케쥴
                            val withInAnHour = ctx.run {
                                // Cutoff built from the current time truncated to the hour,
                                // shifted by 1 day and 59 minutes as the arguments give.
                                Date().truncateToHour().addDaysAndHours(
                                    days = 1,
                                    hours = 0,
                                    minutes = 59
                                )
                            }

                            // (2) Expected hour
                            val expectedDate = Date().addDaysAndHours(
                                days = 0,
                                hours = marketProposal.expectedHour,
                                minutes = 55
                            )
                            // Example at 14:20: with expectedHour 23, the expected time is about
                            // 14:15 next day, before the cutoff, so the hour text is shown. With
                            // expectedHour 24 it is about 15:15 next day, past the cutoff, so the
                            // day count is used.
                            when (expectedDate.before(withInAnHour)) {
                                // 1) 1일 내의 스케쥴인 경우
                                true -> {
                                    // A positive expectedHour is shown as an hour count; zero or a
                                    // negative value falls back to the less-than-one-hour text.
                                    scheduleText = when (marketProposal.expectedHour > 0) {
                                        true -> ctx.getString(
                                            R.string.data_market_expected_hour,
                                            marketProposal.expectedHour
                                        )
                                        else -> ctx.getString(
                                            R.string.data_market_expected_hour_less_then_1
                                        )
                                    }
                                }
                                // 2) 1일 밖의 스케쥴인 경우
                                else -> {
                                    // (1) There is time over 1 day
                                    val diffDays =
                                        expectedDate.truncateToHour().time.minus(
                                            Date().truncateToHour().time
                                        ) / (24 * 60 * 60 * 1000)
                                    // diffDays is the hour-truncated gap divided by a day in
                                    // milliseconds, so partial days are dropped. For example, at
                                    // 14:20 with expectedHour 30, the expected time is 21:15 next
                                    // day; 21:00 minus 14:00 is 31 hours, giving 1.
                                    scheduleText = ctx.getString(
                                        R.string.data_market_expected_date,
                                        diffDays
                                    )
                                }
                            }

                            // (2) Rest view
                            processType = getString(R.string.data_market_process_schedule)
                            // The scheduled look uses an outlined badge with pink text, gray title
                            // and point, and no background image.
                            textColor = getColor(R.color.mainpink_0)
                            backgroundRes = R.drawable.bg_rect_16_stroke_mainpink_0
                            tvPurchasePoint = getColor(R.color.gray_5)
                            textColorStringRes = getColor(R.color.gray_5)
                            ivBackground.visibility = View.GONE
                        }
                    }
                    // Applied once after both branches, using whichever values the chosen branch
                    // left.
                    tvProcessType.run {
                        text = processType
                        setTextColor(textColor)
                        setBackgroundResource(backgroundRes)
                    }

                    // 3. 거래 정보 (title)
                    tvTransactionTitle.text = marketProposal.title
                    // Gray_7 for sellable proposals, gray_5 otherwise.
                    tvTransactionTitle.setTextColor(textColorStringRes)

                    // 4. 일시 정보 (duration)
                    tvScheduleTime.text = scheduleText
                    // The first and second values of duration fill the two slots of the format
                    // string.
                    tvTransactionPeriod.text =
                        getString(
                            R.string.data_market_list_duration_format,
                            marketProposal.duration.first,
                            marketProposal.duration.second
                        )

                    // 5. 포인트 정보 (point)
                    val point = getString(
                        R.string.data_market_detail_sales_point,
                        marketProposal.point
                    )
                    tvTransactionPoint.text = point
                    // Pink for sellable proposals, gray_5 otherwise.
                    tvTransactionPoint.setTextColor(tvPurchasePoint)

                    // 6. 회사 정보
                    tvTransactionCompany.text = marketProposal.companyName
                }
            }

            /////////////////////////////////////////
            // Set click listener
            /////////////////////////////////////////
            with(holder) {
                // Each bind replaces the listener so that it captures this proposal. valid is
                // passed as isPossibleToShare and the point is passed as text.
                this.binding.root.setOnClickListener {
                    onItemClick?.invoke(
                        marketProposal.id,
                        marketProposal.valid,
                        marketProposal.title,
                        marketProposal.companyName,
                        marketProposal.dataCategoryInfo,
                        marketProposal.point.toString()
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val inflater = LayoutInflater.from(ctx)
        // Inflated with ctx's inflater against the parent, without attaching, so the row gets the
        // parent's layout params.
        val view = inflater.inflate(R.layout.item_transaction, parent, false)
        return TransactionViewHolder(
            ItemTransactionBinding.bind(view)
        )
    }
}
