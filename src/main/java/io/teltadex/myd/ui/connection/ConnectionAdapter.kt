package io.teltadex.myd.ui.connection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemConnectBinding
import databinding.ItemConnectTitleBinding
import databinding.ItemDividerBinding

import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.ConnectionAdapter.DataItem
import io.teltadex.myd.ui.connection.ConnectionAdapter.ItemDiffCallback

/**
 * Renders a mixed list of connection rows, dividers and titles. submitList diffs the new list
 * against the current one with ItemDiffCallback and updates only the rows that changed. Both
 * callbacks receive the row's itemId and the model's own type field.
 */
class ConnectionAdapter(
    val context: Context,
    val onClick: (String, Int) -> Unit,
    val onConnectionDoneClick: (String, Int) -> Unit,
) : ListAdapter<DataItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * These are view types for getItemViewType and onCreateViewHolder. They differ from the
     * models' type fields: a FinanceModel is view type 1 but passes type 0 to the callbacks by
     * default.
     */
    companion object {
        private const val TYPE_FINANCE = 1
        private const val TYPE_SHOPPING = 2
        private const val TYPE_KEYWORD = 3
        private const val TYPE_HEALTH = 4
        private const val TYPE_DIVIDER = 5
        private const val TYPE_TITLE = 6
    }

    /**
     * Exposes ListAdapter's protected getItem. A position outside the current list throws
     * IndexOutOfBoundsException.
     */
    fun getItemAt(position: Int): DataItem {
        return getItem(position)
    }

    /**
     * The when covers every subclass of the sealed DataItem, so adding a subclass will not compile
     * until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItemAt(position)) {
            is DataItem.FinanceModel -> TYPE_FINANCE
            is DataItem.ShoppingModel -> TYPE_SHOPPING
            is DataItem.KeyWordModel -> TYPE_KEYWORD
            is DataItem.HealthModel -> TYPE_HEALTH
            is DataItem.Divider -> TYPE_DIVIDER
            is DataItem.Title -> TYPE_TITLE
        }
    }

    /**
     * The casts depend on onCreateViewHolder building the matching holder class for the same view
     * type. Changing one mapping without the other throws ClassCastException at bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_FINANCE -> (holder as FinanceViewHolder).bindFinanceItem(getItemAt(position) as DataItem.FinanceModel)
            // Only shopping rows set newBadgeText. RecyclerView pools holders per view type, so a
            // shopping row's badge state is never reused by a row of another type.
            TYPE_SHOPPING -> {
                val vh = holder as ShoppingViewHolder
                val item = getItemAt(position) as DataItem.ShoppingModel
                vh.binding.apply {
                    logoImage.setImageResource(item.resId)
                    nameText.text = item.name

                    // 1. 연결하기 버튼 클릭 시 -> onClick 콜백 호출
                    connectButton.setOnClickListener {
                        // Listeners are reassigned on every bind, so a recycled holder's button
                        // acts on the item now shown, not the one it was first bound to.
                        onClick(
                            item.itemId,
                            item.type
                        )
                    }

                    // 2. 연결 완료 버튼 클릭 시 -> onConnectionDoneClick 콜백 호출
                    connectDoneButton.setOnClickListener {
                        onConnectionDoneClick(
                            item.itemId,
                            item.type
                        )
                    }

                    // Both buttons are set in each branch because holders are reused. Setting only
                    // one would leave the other with its visibility from the previous item.
                    if (item.isConnected) {
                        connectButton.visibility = View.GONE
                        connectDoneButton.visibility = View.VISIBLE
                    } else {
                        connectButton.visibility = View.VISIBLE
                        connectDoneButton.visibility = View.GONE
                    }

                    // NEW 텍스트 표시 여부
                    newBadgeText.visibility = if (item.isNew) View.VISIBLE else View.GONE
                }
            }

            TYPE_KEYWORD -> {
                val vh = holder as KeyWordViewHolder
                val item = getItemAt(position) as DataItem.KeyWordModel
                vh.binding.apply {
                    logoImage.setImageResource(item.resId)
                    nameText.text = item.name

                    connectButton.setOnClickListener {
                        onClick(item.itemId, item.type)
                    }

                    // 2. 연결 완료 버튼 클릭 시 -> onConnectionDoneClick 콜백 호출
                    connectDoneButton.setOnClickListener {
                        onConnectionDoneClick(
                            item.itemId,
                            item.type
                        )
                    }

                    if (item.isConnected) {
                        connectButton.visibility = View.GONE
                        connectDoneButton.visibility = View.VISIBLE
                    } else {
                        connectButton.visibility = View.VISIBLE
                        connectDoneButton.visibility = View.GONE
                    }
                }
            }

            TYPE_HEALTH -> {
                // Health 바인딩
                val vh = holder as HealthViewHolder
                val item = getItemAt(position) as DataItem.HealthModel
                vh.binding.apply {
                    logoImage.setImageResource(item.resId)
                    nameText.text = item.name

                    connectButton.setOnClickListener {
                        onClick(item.itemId, item.type)
                    }

                    // 2. 연결 완료 버튼 클릭 시 -> onConnectionDoneClick 콜백 호출
                    connectDoneButton.setOnClickListener {
                        onConnectionDoneClick(
                            item.itemId,
                            item.type
                        )
                    }

                    if (item.isConnected) {
                        connectButton.visibility = View.GONE
                        connectDoneButton.visibility = View.VISIBLE
                    } else {
                        connectButton.visibility = View.VISIBLE
                        connectDoneButton.visibility = View.GONE
                    }
                }
            }

            TYPE_DIVIDER -> {
                // 구분선 바인딩 (바인딩할 데이터 없음)
                val vh = holder as DividerViewHolder
                val item = getItemAt(position) as DataItem.Divider
            }

            TYPE_TITLE -> {
                val vh = holder as TitleViewHolder
                val item = getItemAt(position) as DataItem.Title

                vh.binding.apply {
                    // 1. 텍스트 설정
                    textViewTitle.text = item.name
                    // Formats connect_count with connectedNumber as its argument.
                    textviewNumber.text = context.getString(R.string.connect_count, item.connectedNumber)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Keyword and health rows inflate the same ItemConnectBinding but have their own view
        // types, so they are pooled and bound apart from finance rows. Unknown types fall back to
        // a finance holder, but getItemViewType only returns 1 through 6.
        return when (viewType) {
            TYPE_FINANCE -> FinanceViewHolder(
                ItemConnectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_SHOPPING -> ShoppingViewHolder(
                ItemConnectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_KEYWORD -> KeyWordViewHolder(
                ItemConnectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_HEALTH -> HealthViewHolder(
                ItemConnectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_DIVIDER -> {
                // layout/item_divider.xml을 인플레이트
                val dividerBinding = ItemDividerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DividerViewHolder(dividerBinding)
            }

            TYPE_TITLE -> {
                // Title 바인딩
                val titleBinding = ItemConnectTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(titleBinding)
            }

            else ->   // 기본값은 Finance
                FinanceViewHolder(
                    ItemConnectBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }

    // --- 데이터 모델 (DataItem 사용) ---
    sealed class DataItem {

        data class FinanceModel(
            val itemId: String,
            val resId: Int,
            val name: String,
            val isConnected: Boolean,
            val isNew: Boolean = false,
            val type: Int = 0
        ) : DataItem() {
            /**
             * The prefix keeps ids distinct across subclasses. A FinanceModel and a ShoppingModel
             * both with itemId "a" give "Finance-a" and "Shopping-a", so the diff treats them as
             * different rows.
             */
            override fun getStableId(): String {
                return "Finance-$itemId"
            }
        }

        data class ShoppingModel(
            val itemId: String,
            val resId: Int,
            val name: String,
            val isConnected: Boolean,
            val isNew: Boolean = false,
            val type: Int = 1
        ) : DataItem() {
            /** A mall row as the connection list builds it; isShow marks a mall shown as new. */
            constructor(shoppingMallsCode: String, imgResId: Int, title: String, connectionType: Boolean, isShow: Boolean) :
                    this(shoppingMallsCode, imgResId, title, connectionType, isShow, 1)

            override fun getStableId(): String {
                return "Shopping-$itemId"
            }
        }

        data class KeyWordModel(
            val itemId: String,
            val resId: Int,
            val name: String,
            val isConnected: Boolean,
            val isNew: Boolean = false,
            val type: Int = 2
        ) : DataItem() {
            override fun getStableId(): String {
                return "Keyword-$itemId"
            }
        }

        data class HealthModel(
            val itemId: String,
            val resId: Int,
            val name: String,
            val isConnected: Boolean,
            val isNew: Boolean = false,
            val type: Int = 3
        ) : DataItem() {
            override fun getStableId(): String {
                return "Health-$itemId"
            }
        }

        /**
         * Divider ids only need to be unique among dividers. Two dividers with the same itemId
         * would be matched as one row by the diff.
         */
        data class Divider(val itemId: Int) : DataItem() {
            override fun getStableId(): String {
                return "Divider-${this.itemId}"
            }
        }

        data class Title(val itemId: Int, val name: String, val connectedNumber: Int) : DataItem() {
            override fun getStableId(): String {
                return "Title-${this.itemId}"
            }
        }

        /**
         * This is the identity used by areItemsTheSame. It must stay the same for one logical row
         * across list updates, while the other fields may change.
         */
        abstract fun getStableId(): String
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<DataItem>() {
        /**
         * A matching id marks the same row, which DiffUtil can move or update in place instead of
         * removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
            // 아이템의 고유 식별자(getStableId)를 비교합니다.
            return oldItem.getStableId() == newItem.getStableId()
        }

        /**
         * Called only after areItemsTheSame returns true. Any field change, such as isConnected
         * flipping, makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
            // data class의 equals()로 모든 속성을 비교합니다.
            return oldItem == newItem
        }
    }

    // --- ViewHolder 정의 ---

    inner class FinanceViewHolder(val binding: ItemConnectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var initialValue: Int = 0

        fun bindFinanceItem(item: DataItem.FinanceModel) {
            binding.apply {
                logoImage.setImageResource(item.resId)
                nameText.text = item.name

                // 1. 연결하기 버튼 클릭 시 -> onClick 콜백 호출
                connectButton.setOnClickListener {
                    onClick(item.itemId, item.type)
                }

                // 2. 연결 완료 버튼 클릭 시 -> onConnectionDoneClick 콜백 호출
                connectDoneButton.setOnClickListener {
                    onConnectionDoneClick(
                        item.itemId,
                        item.type
                    )
                }

                if (item.isConnected) {
                    connectButton.visibility = View.GONE
                    connectDoneButton.visibility = View.VISIBLE
                } else {
                    connectButton.visibility = View.VISIBLE
                    connectDoneButton.visibility = View.GONE
                }
            }
        }
    }

    inner class ShoppingViewHolder(val binding: ItemConnectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var initialValue: Int = 0
    }

    inner class KeyWordViewHolder(val binding: ItemConnectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var initialValue: Int = 0
    }

    inner class HealthViewHolder(val binding: ItemConnectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var initialValue: Int = 0
    }

    inner class DividerViewHolder(binding: ItemDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TitleViewHolder(val binding: ItemConnectTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
