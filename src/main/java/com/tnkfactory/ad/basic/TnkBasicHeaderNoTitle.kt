/*
 * Drives a header view for the reward ad list: bind stores the item view as root, fills the title
 * and earned-point texts, gives both horizontal lists their Groupie adapters, and routes the
 * my-page and close clicks to the list model. adListModel must be assigned in onCreateViewHolder
 * before bind runs, because bind, setJoinItem and the click handlers all read it. Child views are
 * found from root on each access, so they stay null until bind sets root. setJoinItem refreshes
 * the multi-join summary, and onChangeFilter rebuilds the category and filter lists from the
 * filter's UI model.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.style.ITnkRwdHeader
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.GroupieAdapter

import java.util.Calendar

class TnkBasicHeaderNoTitle : ITnkRwdHeader() {
    /**
     * Each getter runs findViewById on every read and gives null before bind sets root or when the
     * layout lacks the id.
     */
    val tvEarnPointUnit
        get() = root?.findViewById<TextView>(R.id.com_tnk_off_header_earn_point_unit)

    val tvEarnPoint
        get() = root?.findViewById<TextView>(R.id.com_tnk_off_header_earn_point)

    val ivMy
        get() = root?.findViewById<View>(R.id.com_tnk_off_header_iv_my)

    val rvFilter
        get() = root?.findViewById<RecyclerView>(R.id.com_tnk_off_header_rv_type)

    val tvClose
        get() = root?.findViewById<TextView>(R.id.com_tnk_off_header_tv_close)

    val tvTitle
        get() = root?.findViewById<TextView>(R.id.com_tnk_off_header_tv_title)

    val rvCategory
        get() = root?.findViewById<RecyclerView>(R.id.com_tnk_off_rv_category)

    /**
     * The badge count, the join banner and the point total all come from multiJoinItems; any
     * exception, such as a missing view id, is printed instead of thrown.
     */
    fun setJoinItem() {
        try {
            val root = root
            if (null != root) {
                val count = (this.adListModel.multiJoinItems.value)?.size ?: 0
                val tvViewMulti = root.findViewById<TextView>(R.id.com_tnk_off_header_tv_cnt)
                if (count > 0) {
                    tvViewMulti.visibility = View.VISIBLE
                    tvViewMulti.text = "$count"
                } else {
                    tvViewMulti.visibility = View.GONE
                }

                val vJoinList = root.findViewById<ViewGroup>(R.id.com_tnk_off_header_tv_join_message)
                // Only the day of the year is compared, so a value of 45 from Settings hides the
                // banner on day 45 of any year.
                val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

                if (count > 0) {
                    val lastCloseDay = Settings.isMultiJoinMessage(vJoinList.context)
                    val closeToday = lastCloseDay != today
                    if (closeToday) {
                        vJoinList.visibility = View.VISIBLE

                    } else {
                        vJoinList.visibility = View.GONE
                    }
                } else {
                    vJoinList.visibility = View.GONE
                }

                // hide the join message again after a short delay
                vJoinList.postDelayed({
                    // This delayed hide is scheduled on every call, even when count is 0, so the
                    // banner shows for at most 3000 ms per call.
                    this.adListModel.showJoinListItem.value = false
                    vJoinList.visibility = View.GONE
                }, 3000)

                if (count > 0) {
                    val allItems = this.adListModel.multiJoinItems.value
                    checkNotNull(allItems)
                    val tvTotalPoint: TextView = root.findViewById<TextView>(R.id.com_tnk_off_header_tv_join_point)
                    // Amounts are summed over all items, e.g. 100 and 250 give 350 before
                    // formatting; the unit comes from item 0, which exists because count > 0.
                    val sum = allItems.sumOf { it.pnt_amt }
                    tvTotalPoint.text = Resources.getResources().formatCurrency(sum)

                    val tvUnit: TextView = root.findViewById<TextView>(R.id.com_tnk_off_header_tv_join_unit)
                    tvUnit.text = allItems[0].pnt_unit
                    // usePointUnit shows the text unit and hides the icon, and the other branch
                    // does the reverse, so only one of them is visible.
                    tvUnit.visibility = if (TnkAdConfig.usePointUnit) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    val ivUnit: ImageView = root.findViewById<ImageView>(R.id.com_tnk_off_header_tv_join_icon)
                    ivUnit.visibility = if (TnkAdConfig.usePointUnit) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val mCategoryAdapter = GroupieAdapter()
    val mFilterAdapter = GroupieAdapter()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // root is set first because every view getter reads it.
        this.root = viewHolder.itemView
        viewHolder.itemView.tag = "header"

        this.tvTitle?.let { v ->
            v.text = this.adListModel.headerTitle
        }
        this.tvEarnPoint?.let { v ->
            v.text = adListModel.earnPoint.toString()
        }
        this.tvEarnPointUnit?.let { v ->
            v.text = adListModel.pubInfo.pnt_unit
        }
        this.rvCategory?.let { v ->
            v.layoutManager = LinearLayoutManager(viewHolder.itemView.context!!, LinearLayoutManager.HORIZONTAL, false)
            v.adapter = this.mCategoryAdapter
        }
        this.rvFilter?.let { v ->
            v.layoutManager = LinearLayoutManager(viewHolder.itemView.context!!, LinearLayoutManager.HORIZONTAL, false)
            v.adapter = this.mFilterAdapter
        }
        ivMy?.setOnClickListener {
            this.adListModel.onClickMy(0)
        }
        tvClose?.setOnClickListener {
            this.adListModel.onClickClose()
        }
        // The join summary and both lists are refreshed from the model on each bind.
        setJoinItem()
        onChangeFilter(adListModel.rwdFilter)
    }

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_header_notitle
    }

    /**
     * This must run before bind, because it assigns the lateinit model that bind reads.
     */
    override fun onCreateViewHolder(adListModel: TnkAdListModel) {
        this.adListModel = adListModel
        adListModel.showJoinListItem.observe(this) {
            setJoinItem()
        }
    }

    override fun onChangeFilter(filter: TnkRwdFilter) {
        // With no UI model value, nothing changes and both lists keep their earlier items.
        filter.filterUiModel.value?.let { model ->
            val categorySet = filter.categorySet
            this.mCategoryAdapter.update(categorySet.map {
                // Only the category whose catId matches the selected id is drawn as checked.
                val check = it.catId == model.selectedCategoryId
                CategoryItem(it, check) {
                    filter.changeCategory(it)
                }
            })
            this.mCategoryAdapter.notifyDataSetChanged()

            // The filter row is made visible whenever a UI model exists, even when filterList is
            // null and the filter adapter keeps its old items.
            this.rvFilter?.let { rv ->
                rv.visibility = View.VISIBLE
            }

            val filterList = model.selectedCategory.filterList

            val data = filterList?.let { fl ->
                fl.map {
                    FilterItem(it, it.filterId == model.selectedFilterId) {
                        filter.changeFilter(it)
                    }
                }
            }

            if (null != data) {
                mFilterAdapter.update(data)
                mFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onReceiveMessage() {
    }

    /**
     * Reading this before onCreateViewHolder assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adListModel: TnkAdListModel
    var root: View? = null
}
