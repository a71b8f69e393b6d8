package io.teltadex.myd.ui.transaction.detail

/** The step that confirms the sale (transactionProcessFragment): the final confirm screen. */
typealias TransactionProcessFragment = TransactionFinalConfirmFragment
