package ui.transaction.list

import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel.DataSetting

/**
 * 아이템 click event 전달용 클래스
 */
class TransactionClickListener(val clickListener: (DataSetting) -> Unit)
